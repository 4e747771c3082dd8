/*
 * Event carrying a list of Segments; the constructor and getter share one ArrayList reference, so
 * a receiver's edits change the sender's list.
 */
package com.tordanor.mp3cutter.model.event;

import com.tordanor.mp3cutter.model.Segment;

import java.util.ArrayList;

public class SegmentListEvent {
    ArrayList<Segment> segments;

    public SegmentListEvent(ArrayList<Segment> segments) {
        this.segments = segments;
    }

    public ArrayList<Segment> getSegments() {
        return segments;
    }

    public void setSegments(ArrayList<Segment> segments) {
        this.segments = segments;
    }
}
