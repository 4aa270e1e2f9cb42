/*
 * Stand-in for PictureSelector's LocalMedia: one picked file. The stand-in does not compress: the
 * compress path is the picked file itself and isCompressed() is false. Only Strings and a boolean
 * inside, as the app logs lists of these with Gson.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;
    private final String compressPath;
    private final boolean compressed;
    private final String pictureType;

    public LocalMedia(String path, String pictureType) {
        this.path = path;
        this.compressPath = path;
        this.compressed = false;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    /** The MIME type, e.g. "image/jpeg". */
    public String getPictureType() {
        return pictureType;
    }
}
