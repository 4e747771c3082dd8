/*
 * Mutable holder for one audio choice: a title, a file path, a thumbnail Bitmap and long start,
 * end and duration values, with a copy constructor, a full constructor, getters and setters.
 */
package com.tordanor.mp3cutter.model;

import android.graphics.Bitmap;

public class AudioItem {
    private String title;
    private String filePath;
    private Bitmap thumbnail;
    /**
     * startTime and endTime start at 0, and duration takes Java's default 0 until a constructor or
     * setter sets it.
     */
    private long startTime = 0, endTime = 0, duration;

    /**
     * Copies each value; the Bitmap is the same object, not duplicated, so edits to it show in
     * both items.
     */
    public AudioItem(AudioItem that) {
        this.filePath = that.getFilePath();
        this.thumbnail = that.getThumbnail();
        this.startTime = that.getStartTime();
        this.duration = that.getDuration();
        this.endTime = that.endTime;
        this.title = that.title;
    }

    public AudioItem(String title, String filePath, Bitmap thumbnail, long startTime, long endTime, long duration) {
        this.filePath = filePath;
        this.thumbnail = thumbnail;
        this.startTime = startTime;
        this.duration = duration;
        this.endTime = endTime;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * The int overload widens to long, so setStartTime(5) and setStartTime(5L) store the same
     * value.
     */
    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
