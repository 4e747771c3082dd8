/*
 * Event carrying a Segment reference with an int index, both stored as given. Setters let a
 * receiver replace either value after posting.
 */
package com.tordanor.mp3cutter.model.event;

import com.tordanor.mp3cutter.model.Segment;

public class SegmentIndexEvent {
    Segment segment;
    int index;

    public SegmentIndexEvent(Segment segment, int index) {
        this.segment = segment;
        this.index = index;
    }

    public Segment getSegment() {
        return segment;
    }

    public void setSegment(Segment segment) {
        this.segment = segment;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
