/*
 * Binds the sticky header rows of the diary list by putting each StickyMyDiaryBeanHeader's header
 * text into tv_header of row_my_diary_activity_header. The ViewHolder looks up that TextView once
 * when it is created, so each bind only sets the text.
 */
package com.nortalia.torvotec.fragment.dashboard.dairy;

import android.view.View;
import android.widget.TextView;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.viewModel.StickyMyDiaryBeanHeader;

import tellh.com.stickyheaderview_rv.adapter.StickyHeaderViewAdapter;
import tellh.com.stickyheaderview_rv.adapter.ViewBinder;

public class StickyViewBinderMyDiaryHeader extends ViewBinder<StickyMyDiaryBeanHeader,StickyViewBinderMyDiaryHeader.ViewHolder> {
    @Override
    public void bindView(StickyHeaderViewAdapter stickyHeaderViewAdapter, ViewHolder viewHolder, int position, StickyMyDiaryBeanHeader stickyMyDiaryBeanHeader) {
        viewHolder.headerText.setText(stickyMyDiaryBeanHeader.getHeader());
    }

    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemLayoutId(StickyHeaderViewAdapter stickyHeaderViewAdapter) {
        return R.layout.row_my_diary_activity_header;
    }

    protected class ViewHolder extends ViewBinder.ViewHolder {

        protected TextView headerText;

        public ViewHolder(View rootView) {
            super(rootView);
            // The view lookup runs once per holder, not once per bind, because holders are reused
            // across positions.
            headerText=(TextView)rootView.findViewById(R.id.tv_header);
        }
    }
}
