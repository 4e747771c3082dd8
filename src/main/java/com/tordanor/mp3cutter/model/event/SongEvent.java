/*
 * Event wrapping one AudioItem reference, which the getter returns and the setter replaces.
 */
package com.tordanor.mp3cutter.model.event;

import com.tordanor.mp3cutter.model.AudioItem;

public class SongEvent {
    AudioItem item;

    public SongEvent(AudioItem item) {
        this.item = item;
    }

    public AudioItem getItem() {
        return item;
    }

    public void setItem(AudioItem item) {
        this.item = item;
    }
}
