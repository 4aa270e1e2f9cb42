/*
 * Keeps one setting row: project, title and type strings, a list of type choices and a show flag,
 * all filled through setters.
 */
package com.example.zterp.model;

import java.io.Serializable;
import java.util.List;

/**
 * Screen-side holder, filled with new + setters.
 */
public class ApplySettingModel implements Serializable {

    private String project;
    private String title;
    private String type;
    /**
     * The class is Serializable, but writing it succeeds only if the List put in typeList is
     * itself serializable.
     */
    private List<String> typeList;
    /**
     * show defaults to false until setShow is called.
     */
    private boolean show;

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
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

    public List<String> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<String> typeList) {
        this.typeList = typeList;
    }

    public boolean getShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
