/*
 * Stand-in for PictureSelector's PictureMimeType: the kinds of media to pick.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofAudio() {
        return 3;
    }
}
