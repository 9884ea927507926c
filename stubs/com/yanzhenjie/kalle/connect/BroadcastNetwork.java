/*
 * Stand-in for Kalle's network watcher. It watches nothing: every request is tried and a dead
 * network shows as the request's exception.
 */
package com.yanzhenjie.kalle.connect;

import android.content.Context;

public class BroadcastNetwork {

    public BroadcastNetwork(Context context) {
    }
}
