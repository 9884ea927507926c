/*
 * Event with no data, distinguished from others only by type.
 */
package com.selriro.linglu.Event;

public class LogoutEvent {
    public LogoutEvent() {
    }
}
