/*
 * Event carrying a success flag and an output path; AudioCutter and AudioMerger post it on the
 * default EventBus after a run ends.
 */
package com.tordanor.mp3cutter.model.event;

public class CompletionEvent {
    boolean success;
    String path;

    public CompletionEvent(boolean success, String path) {
        this.success = success;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
