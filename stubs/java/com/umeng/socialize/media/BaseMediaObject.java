/*
 * Part of the Umeng share stand-in: the common base of the shared contents (web page, mini program),
 * so that ShareAction.withMedia takes either.
 */
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    BaseMediaObject(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
