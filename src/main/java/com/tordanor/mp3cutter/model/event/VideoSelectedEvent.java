package com.tordanor.mp3cutter.model.event;

/**
 * Carries a selected VideoItem and its index. The index is stored as given, with no range check.
 */
public class VideoSelectedEvent {
    com.tordanor.mp3cutter.view.library_video.VideoItem video;
    int index;

    public VideoSelectedEvent(com.tordanor.mp3cutter.view.library_video.VideoItem video, int index) {
        this.video = video;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public com.tordanor.mp3cutter.view.library_video.VideoItem getVideo() {
        return video;
    }

    public void setVideo(com.tordanor.mp3cutter.view.library_video.VideoItem video) {
        this.video = video;
    }
}
