/*
 * An empty class with no fields or methods of its own.
 */
package com.tordanor.mp3cutter.model.event;

public class BaseEvent {
}
