/* Stand-in for Yalantis' ColorMatchTabs (see tabs/ColorMatchTabLayout): makes a tab for a tab layout. */
package com.yalantis.colormatchtabs.colormatchtabs.adapter;

import android.graphics.drawable.Drawable;

import com.yalantis.colormatchtabs.colormatchtabs.model.ColorTab;
import com.yalantis.colormatchtabs.colormatchtabs.tabs.ColorMatchTabLayout;

public final class ColorTabAdapter {
    private ColorTabAdapter() {
    }

    public static ColorTab createColorTab(ColorMatchTabLayout layout, String text, int selectedColor, Drawable icon) {
        return new ColorTab(text, selectedColor, icon);
    }
}
