/*
 * Field-less event class; its type is its only content.
 */
package com.selriro.linglu.Event;

public class AddGoodsEvent {
    public AddGoodsEvent() {
    }
}
