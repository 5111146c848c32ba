/*
 * Binds each date header row of the sticky-header list: it inflates row_graph_activity_header and
 * writes the header text of a StickyGraphBeanHeader into its tv_title view.
 */
package com.nortalia.torvotec.activity.graphTimeline.graphFragment;

import android.view.View;
import android.widget.TextView;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.graphTimeline.viewModel.StickyGraphBeanHeader;

import tellh.com.stickyheaderview_rv.adapter.StickyHeaderViewAdapter;
import tellh.com.stickyheaderview_rv.adapter.ViewBinder;

public class StickyGraphHeaderViewBinder extends ViewBinder<StickyGraphBeanHeader, StickyGraphHeaderViewBinder.ViewHolder> {

    @Override
    public void bindView(StickyHeaderViewAdapter adapter,
                         ViewHolder holder, int position, final StickyGraphBeanHeader viewModel) {

        // Only the text changes per row; the holder keeps the TextView, so no lookup happens on
        // rebind.
        holder.headerText.setText(viewModel.getHeader());

    }

    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override

    public int getItemLayoutId(StickyHeaderViewAdapter adapter) {
        return R.layout.row_graph_activity_header;
    }

    protected class ViewHolder extends ViewBinder.ViewHolder {
        protected TextView headerText;

        public ViewHolder(View view) {
            // Looks up the title view once per inflated row.
            super(view);
            headerText = view.findViewById(R.id.tv_title);
        }
    }
}
