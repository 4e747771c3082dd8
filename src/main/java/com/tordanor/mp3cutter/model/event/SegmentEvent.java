/*
 * Event wrapping one Segment reference; the receiver gets the same object the sender passed, not a
 * copy.
 */
package com.tordanor.mp3cutter.model.event;

import com.tordanor.mp3cutter.model.Segment;

public class SegmentEvent {
    Segment segment;

    public SegmentEvent(Segment segment) {
        this.segment = segment;
    }

    public Segment getSegment() {
        return segment;
    }

    public void setSegment(Segment segment) {
        this.segment = segment;
    }
}
