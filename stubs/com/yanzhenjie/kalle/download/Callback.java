/*
 * Stand-in for Kalle's download Callback: hears of one download on the main thread.
 */
package com.yanzhenjie.kalle.download;

public interface Callback {

    default void onStart() {
    }

    void onFinish(String path);

    void onException(Exception e);

    default void onCancel() {
    }

    default void onEnd() {
    }
}
