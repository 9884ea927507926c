/*
 * Both methods build a PictureSelector request on the activity, with a selection limit and the
 * media already chosen passed in; the second method also turns on cropping at a fixed aspect
 * ratio. The activity itself must handle the result in onActivityResult.
 */
package com.selriro.linglu.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Opens the picture picker; the result comes back to the activity under
 * PictureConfig.CHOOSE_REQUEST (188).
 */
public class PicturlUtil {

    public static void selectPicter(Activity activity, List<LocalMedia> selected, int max) {
        PictureSelector.create(activity)
                .maxSelectNum(max)
                .selectionMedia(selected)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * As selectPicter, asking for a crop of aspect x:y.
     */
    public static void selectPicterCute(Activity activity, List<LocalMedia> selected, int max, int x, int y) {
        PictureSelector.create(activity)
                .maxSelectNum(max)
                .selectionMedia(selected)
                .enableCrop(true)
                .withAspectRatio(x, y)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
