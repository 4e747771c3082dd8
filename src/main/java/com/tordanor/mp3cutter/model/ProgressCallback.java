/*
 * Receives elapsed and total seconds from AudioCutter and AudioMerger, each as an int.
 */
package com.tordanor.mp3cutter.model;

public interface ProgressCallback {
    void onProgress(int currentProgress, int totalDuration);
}
