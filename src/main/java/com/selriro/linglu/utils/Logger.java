/*
 * Thin wrappers over Log.d; printJson logs the JSON string unchanged, without reformatting it.
 */
package com.selriro.linglu.utils;

import android.util.Log;

public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void printJson(String tag, String json) {
        Log.d(tag, json);
    }
}
