/*
 * Feeds a recycler list whose position 0 binds a LogActivityModel header and whose later positions
 * bind LogDataModel rows. The base class asks this adapter for each position's view type, bound
 * object and callback. The layout ids double as view types. Every position gets the same click
 * listener, and the header and the rows are set separately.
 */
package com.nortalia.torvotec.activity.allLogActivities.logActivity.details;

import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.customViews.customRecycler.BaseAdapterManager;
import com.nortalia.torvotec.model.dataModel.LogActivityModel;

import java.util.ArrayList;
import java.util.List;

public class LogActivityDetailsAdapter extends BaseAdapterManager {
    private final int header_layout;
    private final int row_layout;
    private final CustomOnClickListener customOnClickListener;
    private List<LogDataModel> valueList = new ArrayList<>();
    private LogActivityModel headerContent;

    public LogActivityDetailsAdapter(int header_layout, int row_layout, CustomOnClickListener customOnClickListener) {
        this.header_layout = header_layout;
        this.row_layout = row_layout;
        this.customOnClickListener = customOnClickListener;
    }

    @Override
    protected int getViewTypeForPosition(int position) {
        if (position == 0) {
            return header_layout;
        } else {
            return row_layout;
        }
    }

    // Position 0 holds the header; the log rows follow it.
    @Override
    public int getItemCount() {
        // With rows present the header slot is always counted, so three rows give 4 even if no
        // header is set yet.
        if (valueList != null && !valueList.isEmpty()) {
            return valueList.size() + 1;
        } else if (headerContent != null) {
            return 1;
        }
        return 0;
    }

    @Override
    protected Object getObjForPosition(int position) {
        if (position == 0) {
            return headerContent;
        } else {
            if (valueList != null && !valueList.isEmpty()) {
                // Shift past the header: position 1 reads index 0.
                return valueList.get(position - 1);
            }
        }
        return null;
    }

    public void headerContent(LogActivityModel headerContent) {
        // A null header is ignored, keeping any earlier one.
        if (headerContent != null) {
            this.headerContent = headerContent;
            notifyItemChanged(0);
        }
    }

    public void update(List<LogDataModel> valueList) {
        // The list is kept as passed; null counts as empty.
        this.valueList = valueList;
        notifyDataSetChanged();
    }

    @Override
    protected Object getCallbackForPosition(int position) {
        return customOnClickListener;
    }
}
