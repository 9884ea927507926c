/*
 * Has no fields, so an instance carries nothing but its type.
 */
package com.selriro.linglu.Event;

public class UserInfoEvent {
    public UserInfoEvent() {
    }
}
