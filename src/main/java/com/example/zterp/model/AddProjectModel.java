package com.example.zterp.model;

/**
 * Screen-side holder, filled with new + setters.
 */
public class AddProjectModel {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
