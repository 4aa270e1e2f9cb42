package com.example.zterp.model;

import java.util.List;

/**
 * Screen-side holder, filled with new + setters.
 */
public class WorkModel {

    /**
     * One inner list per group row; WorkFragment puts every function of the group in the first one.
     */
    private List<List<FunctionModel>> childList;
    private String title;

    public List<List<FunctionModel>> getChildList() {
        return childList;
    }

    public void setChildList(List<List<FunctionModel>> childList) {
        this.childList = childList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class FunctionModel {

        private String name;
        /**
         * Drawable resource id of the icon.
         */
        private int picture;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPicture() {
            return picture;
        }

        public void setPicture(int picture) {
            this.picture = picture;
        }
    }
}
