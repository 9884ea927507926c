// Stand-in for PictureSelector's PictureConfig: the request code used for picking pictures.
package com.luck.picture.lib.config;

public class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
}
