/*
 * A diary header item for a sticky-header list. It holds one title string, always reports sticky,
 * and always inflates the diary activity header layout, ignoring the adapter passed in.
 */
package com.nortalia.torvotec.model.viewModel;

import com.nortalia.torvotec.R;

import tellh.com.stickyheaderview_rv.adapter.DataBean;
import tellh.com.stickyheaderview_rv.adapter.StickyHeaderViewAdapter;

public class StickyMyDiaryBeanHeader extends DataBean {

    private String header;


    public StickyMyDiaryBeanHeader(String header) {
        this.header = header;

    }

    public String getHeader() {
        return header;
    }

    @Override
    public boolean shouldSticky() {
        return true;
    }

    @Override
    public int getItemLayoutId(StickyHeaderViewAdapter StickyHeaderViewAdapter) {

        return R.layout.row_my_diary_activity_header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

}
