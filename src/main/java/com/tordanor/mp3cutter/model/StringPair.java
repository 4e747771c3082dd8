/*
 * Holds two public mutable strings, first and second, set together by the constructor.
 */
package com.tordanor.mp3cutter.model;

public class StringPair {
    public String first, second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
