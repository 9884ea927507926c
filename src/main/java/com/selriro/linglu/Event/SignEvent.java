/*
 * Empty event class; only its type distinguishes an instance.
 */
package com.selriro.linglu.Event;

public class SignEvent {
    public SignEvent() {
    }
}
