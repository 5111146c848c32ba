/* Stand-in for Yalantis' ColorMatchTabs (see tabs/ColorMatchTabLayout): told when a tab is selected and when the one before is left. */
package com.yalantis.colormatchtabs.colormatchtabs.listeners;

import com.yalantis.colormatchtabs.colormatchtabs.model.ColorTab;

public interface OnColorTabSelectedListener {
    void onSelectedTab(ColorTab tab);

    void onUnselectedTab(ColorTab tab);
}
