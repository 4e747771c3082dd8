/*
 * Mutable holder pairing an int index with a label and a path, each with a getter and setter. The
 * fields are package-private, so other classes in the model package can also reach them directly.
 */
package com.tordanor.mp3cutter.model;

public class IndexedItem {
    int index;
    String label;
    String path;

    public IndexedItem(int index, String label, String path) {
        this.index = index;
        this.label = label;
        this.path = path;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
