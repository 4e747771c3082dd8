/*
 * Callback taking two path strings, named as a raw file and a converted MP3.
 */
package com.tordanor.mp3cutter.model;

public interface OutputCallback {
    void onResult(String rawFile, String convertedMp3File);
}
