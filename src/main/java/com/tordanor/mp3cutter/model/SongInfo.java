/*
 * Mutable record of one song: an int id, a name, an artist, an album, an int duration and a file
 * path. The single six-argument constructor sets them all, and setters can change any of them
 * later.
 */
package com.tordanor.mp3cutter.model;

public class SongInfo {
    int id;
    String name;
    String artist;
    String album;

    int duration;
    String path;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Arguments go in the order id, name, artist, album, duration, path; values are stored as
     * given, with no null or range checks.
     */
    public SongInfo(int id, String name, String artist, String album, int duration, String path) {
        this.id = id;
        this.name = name;
        this.artist = artist;
        this.album = album;
        this.duration = duration;
        this.path = path;
    }
}
