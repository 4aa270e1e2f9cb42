/*
 * Holds one choosable entry as id, name, parentId and a select flag. It is Serializable, so it can
 * be passed wherever Java serialization is used.
 */
package com.example.zterp.model;

import java.io.Serializable;

/**
 * Screen-side holder, filled with new + setters.
 */
public class SelectSkillModel implements Serializable {

    private String id;
    private String name;
    private String parentId;
    /**
     * Starts false on a new object, so an entry is unselected until setSelect(true) runs.
     */
    private boolean select;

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

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
