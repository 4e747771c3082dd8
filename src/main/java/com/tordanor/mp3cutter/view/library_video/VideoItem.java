package com.tordanor.mp3cutter.view.library_video;

/**
 * A video from the library; SongEntry and VideoSelectedEvent carry it as a type only.
 */
public class VideoItem {
}
