/*
 * Device and build facts for the app: an identifier made from Build and the secure Android id, the
 * version name through AdShowUtil, and a channel value read from the manifest's meta-data.
 */
package com.selriro.linglu.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.selriro.linglu.base.BaseApplication;

public class SystemUtil {

    /**
     * The device's Android id, with its brand and model.
     */
    public static String getDeviceData() {
        String id = Settings.Secure.getString(BaseApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        // Joined with underscores: brand acme, model x1 and id abc give "acme_x1_abc".
        return Build.BRAND + "_" + Build.MODEL + "_" + id;
    }

    public static String getAppVersionName() {
        return AdShowUtil.getVerName(BaseApplication.getInstance());
    }

    /**
     * The manifest's UMENG_CHANNEL meta-data, or null when there is none.
     */
    public static String getUMengChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the application declares no meta-data; a bundle without this
            // key also yields null from getString.
            return info.metaData == null ? null : info.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
