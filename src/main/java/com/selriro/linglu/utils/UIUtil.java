/*
 * Screen width in pixels, from the application's current display metrics.
 */
package com.selriro.linglu.utils;

import com.selriro.linglu.base.BaseApplication;

public class UIUtil {

    public static int getScreenWidth() {
        return BaseApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }
}
