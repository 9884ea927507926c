/*
 * Loads a banner through AdNetwork and passes its four events on to an ADListener. A loaded banner
 * becomes the container's only child, and the container is cleared again when the banner closes.
 */
package com.selriro.linglu.utils;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import ads.AdNetwork;

/**
 * Banner ads from the ad network, shown in the given container.
 */
public class ADUtil {

    public interface ADListener {
        void onShow();

        void onError();

        void onClose();

        void onClick();
    }

    public static void getBanner(Activity activity, RelativeLayout container, String adId, ADListener listener) {
        AdNetwork.loadBanner(activity, adId, new AdNetwork.BannerListener() {
            @Override
            public void onLoaded(View banner) {
                // Clearing first keeps a single banner in the container when getBanner is called
                // again for the same container.
                container.removeAllViews();
                container.addView(banner);
                listener.onShow();
            }

            @Override
            public void onError(String message) {
                // The network's message is dropped, so the listener only learns that the load
                // failed.
                listener.onError();
            }

            @Override
            public void onClose() {
                container.removeAllViews();
                listener.onClose();
            }

            @Override
            public void onClick() {
                listener.onClick();
            }
        });
    }
}
