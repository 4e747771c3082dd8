/*
 * Event pairing a VideoItem with an int index; the constructor stores both as given, and the
 * setters can replace them afterward.
 */
package com.tordanor.mp3cutter.model.event;

import com.tordanor.mp3cutter.view.library_video.VideoItem;

public class VideoSelectedEvent {
    VideoItem video;
    int index;

    public VideoSelectedEvent(VideoItem video, int index) {
        this.video = video;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public VideoItem getVideo() {
        return video;
    }

    public void setVideo(VideoItem video) {
        this.video = video;
    }
}
