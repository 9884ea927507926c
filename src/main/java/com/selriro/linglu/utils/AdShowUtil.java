/*
 * Reads the installed package's versionName through PackageManager; SystemUtil.getAppVersionName
 * calls it with the application context.
 */
package com.selriro.linglu.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AdShowUtil {

    /**
     * The app's versionName from the manifest, or "" if it can't be read.
     */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
