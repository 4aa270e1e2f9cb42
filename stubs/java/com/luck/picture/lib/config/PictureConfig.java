/*
 * Stand-in for PictureSelector's PictureConfig: the request codes the app switches on (compile-time
 * constants).
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int TYPE_AUDIO = 3;
    public static final int CHOOSE_REQUEST = 188;
    public static final int REQUEST_CAMERA = 909;

    private PictureConfig() {
    }
}
