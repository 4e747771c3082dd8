/*
 * Event bundling an AudioItem, a VideoItem and an int position. Each is a package-private field
 * with a getter and setter, and the constructor stores all three as given, with no null or range
 * checks.
 */
package com.tordanor.mp3cutter.model.event;

import com.tordanor.mp3cutter.model.AudioItem;
import com.tordanor.mp3cutter.view.library_video.VideoItem;

public class SongEntry {
    AudioItem item;
    VideoItem video;
    int position;

    public SongEntry(AudioItem item, VideoItem video, int position) {
        this.item = item;
        this.video = video;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public VideoItem getVideo() {
        return video;
    }

    public void setVideo(VideoItem video) {
        this.video = video;
    }

    public AudioItem getItem() {
        return item;
    }

    public void setItem(AudioItem item) {
        this.item = item;
    }
}
