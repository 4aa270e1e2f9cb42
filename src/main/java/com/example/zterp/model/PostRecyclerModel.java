/*
 * Holds one selectable item for a list view: a selection flag, String ids for the item and its
 * parent, int positions for parent and child, display content and a work_type. Fields change only
 * through setters, and nothing links the ids to the indexes.
 */
package com.example.zterp.model;

public class PostRecyclerModel {
    /**
     * Defaults to false. The accessors follow the JavaBean boolean pattern, isSelect() and
     * setSelect(), and do not use getIsSelect.
     */
    private boolean isSelect;
    private String parentId;
    private String id;
    /**
     * Both indexes default to 0, which is also a valid first position, so an item whose indexes
     * were never set looks like the first parent and first child.
     */
    private int parentIndex;
    private int childrenIndex;
    private String content;
    private String work_type;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getWork_type() {
        return work_type;
    }

    public void setWork_type(String work_type) {
        this.work_type = work_type;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getParentIndex() {
        return parentIndex;
    }

    public void setParentIndex(int parentIndex) {
        this.parentIndex = parentIndex;
    }

    public int getChildrenIndex() {
        return childrenIndex;
    }

    public void setChildrenIndex(int childrenIndex) {
        this.childrenIndex = childrenIndex;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
