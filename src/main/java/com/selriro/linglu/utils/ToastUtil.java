/*
 * Shows a short toast on the application context, so callers need no activity.
 */
package com.selriro.linglu.utils;

import android.widget.Toast;

import com.selriro.linglu.base.BaseApplication;

public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
