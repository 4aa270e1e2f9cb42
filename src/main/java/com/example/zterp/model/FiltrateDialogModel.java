/*
 * Describes one filter section as serializable state: a title and type, paired start and end hints
 * and values, an int radio, and a list of ItemModel choices that each hold a value and a select
 * flag. All fields are plain storage behind getters and setters, and nothing computes from them.
 */
package com.example.zterp.model;

import java.io.Serializable;
import java.util.List;

/**
 * Screen-side holder, filled with new + setters.
 */
public class FiltrateDialogModel implements Serializable {

    private String hintEnd;
    private String hintStart;
    /**
     * For the whole object to serialize, the list's runtime class must also be serializable, which
     * is why ItemModel implements Serializable; a null list serializes as null.
     */
    private List<ItemModel> listData;
    /**
     * An int that reads 0 when never set.
     */
    private int radio;
    private String title;
    private String type;
    /**
     * The start and end values are independent strings; nothing here checks that they form an
     * ordered range.
     */
    private String valueEnd;
    private String valueStart;

    public String getHintEnd() {
        return hintEnd;
    }

    public void setHintEnd(String hintEnd) {
        this.hintEnd = hintEnd;
    }

    public String getHintStart() {
        return hintStart;
    }

    public void setHintStart(String hintStart) {
        this.hintStart = hintStart;
    }

    public List<ItemModel> getListData() {
        return listData;
    }

    public void setListData(List<ItemModel> listData) {
        this.listData = listData;
    }

    public int getRadio() {
        return radio;
    }

    public void setRadio(int radio) {
        this.radio = radio;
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

    public String getValueEnd() {
        return valueEnd;
    }

    public void setValueEnd(String valueEnd) {
        this.valueEnd = valueEnd;
    }

    public String getValueStart() {
        return valueStart;
    }

    public void setValueStart(String valueStart) {
        this.valueStart = valueStart;
    }

    /**
     * Static nested, so it serializes without an outer FiltrateDialogModel instance; its select
     * flag starts false.
     */
    public static class ItemModel implements Serializable {

        private String value;
        private boolean select;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
