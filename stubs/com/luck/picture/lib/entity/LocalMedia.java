// Stand-in for PictureSelector's LocalMedia: one picked picture; compressed and cropped paths are the original path.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * Same as getPath here. The library keeps a separate path for the compressed copy.
     */
    public String getCompressPath() {
        return path;
    }

    public String getCutPath() {
        return path;
    }
}
