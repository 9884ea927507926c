/*
 * Hands a url or path to Glide, which loads it off the main thread and sets the result on the
 * ImageView; showRadiusImage adds a rounded-corner transform first.
 */
package com.selriro.linglu.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads a url or a local file path into an ImageView.
 */
public class BitmapUtil {

    public static void showImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    public static void showRadiusImage(Context context, String path, int radius, ImageView imageView) {
        // RoundedCorners takes its radius in pixels.
        Glide.with(context).load(path).transform(new RoundedCorners(radius)).into(imageView);
    }
}
