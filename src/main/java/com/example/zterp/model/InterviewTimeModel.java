/*
 * Holds a single time String in a Serializable object, so it can be passed where Serializable is
 * required.
 */
package com.example.zterp.model;

import java.io.Serializable;

/**
 * Screen-side holder, filled with new + setters.
 */
public class InterviewTimeModel implements Serializable {

    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
