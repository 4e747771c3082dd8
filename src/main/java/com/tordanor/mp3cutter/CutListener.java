package com.tordanor.mp3cutter;

/**
 * Told by AudioCutter when a cut ends; outputPath is the requested path for both outcomes.
 */
public interface CutListener {
    void onCutFinished(boolean success, String outputPath);
}
