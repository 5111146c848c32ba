/*
 * Section header row for the sticky-header list: holds an editable title, inflates the graph
 * activity header layout, and always reports sticky so it pins while its section scrolls.
 */
package com.nortalia.torvotec.activity.graphTimeline.viewModel;

import com.nortalia.torvotec.R;

import tellh.com.stickyheaderview_rv.adapter.DataBean;
import tellh.com.stickyheaderview_rv.adapter.StickyHeaderViewAdapter;

public class StickyGraphBeanHeader extends DataBean {

    private String header;

    public StickyGraphBeanHeader(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }

    @Override
    public int getItemLayoutId(StickyHeaderViewAdapter adapter) {
        return R.layout.row_graph_activity_header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    @Override
    public boolean shouldSticky() {
        return true;
    }
}
