/*
 * Receives a success flag and the output path; AudioMerger calls it after each run.
 */
package com.tordanor.mp3cutter.model;

public interface CompletionCallback {
    void onComplete(boolean success, String outputPath);
}
