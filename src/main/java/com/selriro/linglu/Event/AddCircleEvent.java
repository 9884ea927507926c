/*
 * Holds no fields, so only its type tells this event apart.
 */
package com.selriro.linglu.Event;

public class AddCircleEvent {
    public AddCircleEvent() {
    }
}
