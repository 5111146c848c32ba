/*
 * Renders group-header rows in the sticky list. It puts the header text of each
 * StickyActivityHeaderBean into the row_sticky_log_activity_header layout; LogActivityList
 * registers it alongside the activity row binder.
 */
package com.nortalia.torvotec.activity.allLogActivities.logActivity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.viewModel.StickyActivityHeaderBean;

import tellh.com.stickyheaderview_rv.adapter.StickyHeaderViewAdapter;
import tellh.com.stickyheaderview_rv.adapter.ViewBinder;

public class StickyActivityHeaderViewBinder extends ViewBinder<StickyActivityHeaderBean, StickyActivityHeaderViewBinder.ViewHolder> {
    @Override
    public void bindView(StickyHeaderViewAdapter adapter,
                         @NonNull ViewHolder holder, int position, @NonNull StickyActivityHeaderBean bean) {
        // The same text appears in the list row and in the pinned header at the top.
        holder.headerText.setText(bean.getHeader());
    }

    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemLayoutId(StickyHeaderViewAdapter adapter) {
        return R.layout.row_sticky_log_activity_header;
    }

    /**
     * Looks up the header TextView once, when the holder is created, instead of on every bind.
     */
    protected class ViewHolder extends ViewBinder.ViewHolder {
        protected TextView headerText;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
            headerText = rootView.findViewById(R.id.tv_header);
        }
    }
}
