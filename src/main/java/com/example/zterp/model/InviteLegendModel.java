/*
 * Pairs an Android Drawable with a name String; both stay null until set, and the Drawable is
 * stored by reference, not copied.
 */
package com.example.zterp.model;

import android.graphics.drawable.Drawable;

/**
 * Screen-side holder, filled with new + setters.
 */
public class InviteLegendModel {

    private Drawable draw;
    private String name;

    public Drawable getDraw() {
        return draw;
    }

    public void setDraw(Drawable draw) {
        this.draw = draw;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
