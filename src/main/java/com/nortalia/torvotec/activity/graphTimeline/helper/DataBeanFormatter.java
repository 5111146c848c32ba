/*
 * Wraps each breakdown record in a StickyGraphBeanItem for the sticky-header list and stamps every
 * item with the one activity type fixed at construction; setting the breakdown also picks the
 * item's icon.
 */
package com.nortalia.torvotec.activity.graphTimeline.helper;

import com.nortalia.torvotec.activity.graphTimeline.viewModel.StickyGraphBeanItem;
import com.nortalia.torvotec.model.graphTimeLine.BreakdownObj;

import tellh.com.stickyheaderview_rv.adapter.DataBean;

public class DataBeanFormatter {


    private final String activityType;

    public DataBeanFormatter(String activityType) {
        this.activityType = activityType;
    }

    public DataBean getDataBean(BreakdownObj breakdownObject) {
        StickyGraphBeanItem item = new StickyGraphBeanItem();

        item.setActivityType(activityType);
        item.setBreakdownObj(breakdownObject);
        return item;
    }

}
