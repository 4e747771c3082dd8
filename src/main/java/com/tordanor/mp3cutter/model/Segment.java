/*
 * Mutable description of one segment: five text fields (title, artist, album, genre, label), a
 * type code, a GradientDrawable background and a long duration. The TYPE_ constants give the type
 * codes, and a copy constructor duplicates the text fields and the type.
 */
package com.tordanor.mp3cutter.model;

import android.graphics.drawable.GradientDrawable;

public class Segment {
    private String title, artist, album, genre, label;
    /**
     * Meant to hold TYPE_NONE 0, TYPE_CUT 1 or TYPE_MERGE 2; the constructor and setType store any
     * int without checking.
     */
    private int type;
    private GradientDrawable background;
    /**
     * Neither constructor sets this field, so it stays 0 until setDuration is called.
     */
    private long duration = 0;

    public static final int TYPE_NONE = 0;
    public static final int TYPE_CUT = 1;
    public static final int TYPE_MERGE = 2;

    public Segment(String title, String artist, String album, String genre, String label, int type) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.genre = genre;
        this.label = label;
        this.type = type;
    }


    /**
     * Copies the five strings and the type only, so the copy has a null background and a duration
     * of 0.
     */
    public Segment(Segment that) {
        this.title = that.title;
        this.artist = that.artist;
        this.album = that.album;
        this.genre = that.genre;
        this.label = that.label;
        this.type = that.type;
    }

    public int getType() {
        return type;
    }

    public GradientDrawable getBackground() {
        return background;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setBackground(GradientDrawable background) {
        this.background = background;
    }

    /**
     * Returns the same type field as getType.
     */
    public int getMode() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }
}
