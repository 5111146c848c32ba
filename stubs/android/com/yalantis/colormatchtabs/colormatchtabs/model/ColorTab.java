/* Stand-in for Yalantis' ColorMatchTabs (com.yalantis.colormatchtabs, not served; see tabs/ColorMatchTabLayout): one tab's text, colour and icon. */
package com.yalantis.colormatchtabs.colormatchtabs.model;

import android.graphics.drawable.Drawable;

public class ColorTab {
    private final String text;
    private final int selectedColor;
    private final Drawable icon;
    private int position = -1;

    public ColorTab(String text, int selectedColor, Drawable icon) {
        this.text = text;
        this.selectedColor = selectedColor;
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
