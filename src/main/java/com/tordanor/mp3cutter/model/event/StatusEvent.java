/*
 * Event with a success flag and a path, the same shape as CompletionEvent; both fields stay
 * mutable through setters.
 */
package com.tordanor.mp3cutter.model.event;

public class StatusEvent {
    boolean success;
    String path;

    public StatusEvent(boolean success, String path) {
        this.success = success;
        this.path = path;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
