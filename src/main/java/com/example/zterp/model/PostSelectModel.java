/*
 * Holds one pickable row for an IndexableEntity list. The list reads name through getFieldIndexBy
 * to build its index, and can write a value back through setFieldIndexBy, which replaces name.
 */
package com.example.zterp.model;

import me.yokeyword.indexablerv.IndexableEntity;

import java.io.Serializable;

/**
 * Row of the indexed post / agency picker, grouped by the first letter of name.
 */
public class PostSelectModel implements IndexableEntity, Serializable {

    private String id;
    private String name;
    /**
     * Kept apart from name, so setFieldIndexBy never alters it.
     */
    private String showName;
    /**
     * alreadySelect and showSelect are two independent flags, both false by default.
     */
    private boolean alreadySelect;
    private boolean showSelect;
    private String pinyin;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public boolean isAlreadySelect() {
        return alreadySelect;
    }

    public void setAlreadySelect(boolean alreadySelect) {
        this.alreadySelect = alreadySelect;
    }

    public boolean isShowSelect() {
        return showSelect;
    }

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
    }

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    /**
     * Writes straight into name, so whatever value is passed here replaces the name the caller set
     * earlier.
     */
    @Override
    public void setFieldIndexBy(String indexField) {
        this.name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }
}
