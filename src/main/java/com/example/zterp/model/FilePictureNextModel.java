/*
 * Carries five string attributes of one file or picture, each with a plain getter and setter, and
 * implements Serializable so the object can be written out and read back by Java serialization.
 */
package com.example.zterp.model;

import java.io.Serializable;

/**
 * Screen-side holder, filled with new + setters.
 */
public class FilePictureNextModel implements Serializable {

    /**
     * With no serialVersionUID declared, the runtime derives one from the class shape, so changing
     * the fields makes earlier serialized forms unreadable.
     */
    private String path;
    private String size;
    private String time;
    private String title;
    private String type;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
