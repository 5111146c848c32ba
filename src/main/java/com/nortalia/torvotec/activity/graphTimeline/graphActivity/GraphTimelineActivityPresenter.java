/*
 * Reads the activity type from the screen's extras. It asks the view to build the pager for that
 * type, then to show a toolbar title chosen from string resources.
 */
package com.nortalia.torvotec.activity.graphTimeline.graphActivity;

import android.os.Bundle;

import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;

class GraphTimelineActivityPresenter {
    private final GraphTimelineActivityInterface mActivityInterface;

    public GraphTimelineActivityPresenter(GraphTimelineActivityInterface mActivityInterface) {
        this.mActivityInterface = mActivityInterface;
    }

    private void toolBarTitle(String mActivityType) {

        // Any type other than steps, distance or calorie, including null, leaves the title empty.
        String toolBarTitle = "";

        if ("steps".equals(mActivityType)) {
            toolBarTitle = GlobalAppData.getInstance().getString(R.string.android_main_title_toolbar_steps_stats);
        } else if ("distance".equals(mActivityType)) {
            toolBarTitle = GlobalAppData.getInstance().getString(R.string.android_main_title_toolbar_distance_stats);
        } else if ("calorie".equals(mActivityType)) {
            toolBarTitle = GlobalAppData.getInstance().getString(R.string.android_main_title_toolbar_calorie_stats);
        }
        mActivityInterface.initToolBar(toolBarTitle);
    }

    public void getBundle(Bundle extras) {
        // With no extras, neither callback runs, so the screen gets no pager and no title.
        if (extras == null) return;
        String mActivityType = extras.getString("ACTIVITY_TYPE");
        if (mActivityType != null) {
            // The pager is built only for a non-null type, but the title is always set afterwards,
            // possibly to an empty string.
            mActivityInterface.initViewPager(mActivityType);
        }
        toolBarTitle(mActivityType);
    }
}
