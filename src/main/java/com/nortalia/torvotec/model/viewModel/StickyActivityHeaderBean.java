/*
 * A header item for a sticky-header list that holds only its title text and always inflates the
 * log-activity header layout.
 */
package com.nortalia.torvotec.model.viewModel;

import com.nortalia.torvotec.R;

import tellh.com.stickyheaderview_rv.adapter.DataBean;
import tellh.com.stickyheaderview_rv.adapter.StickyHeaderViewAdapter;

public class StickyActivityHeaderBean extends DataBean {


    private String header;


    public StickyActivityHeaderBean(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }

    /**
     * Always true, unlike the row beans, whose stickiness is either a flag or fixed false.
     */
    @Override
    public boolean shouldSticky() {
        return true;
    }

    @Override
    public int getItemLayoutId(StickyHeaderViewAdapter StickyHeaderViewAdapter) {

        return R.layout.row_sticky_log_activity_header;
    }

    public void setHeader(String header) {
        this.header = header;
    }


}
