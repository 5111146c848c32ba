/* Stand-in for MPAndroidChart (see formatter/ValueFormatter): the chart's description text in its corner. */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    /**
     * The library's default text is "Description Label", not empty.
     */
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
