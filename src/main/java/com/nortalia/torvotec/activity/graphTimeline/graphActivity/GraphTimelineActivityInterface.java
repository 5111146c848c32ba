/*
 * Callbacks through which the presenter builds the pager and sets the toolbar title.
 */
package com.nortalia.torvotec.activity.graphTimeline.graphActivity;

interface GraphTimelineActivityInterface {
    void initViewPager(String mActivityType);

    void initToolBar(String toolBarTitle);
}
