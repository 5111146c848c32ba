/*
 * Stand-in for tellh's stickyheaderview_rv (see DataBean): the list's adapter. Each row is shown by
 * the binder registered for the row's layout.
 */
package tellh.com.stickyheaderview_rv.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public class StickyHeaderViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<DataBean> items = new ArrayList<>();
    private final Map<Integer, ViewBinder> binders = new HashMap<>();
    private DataSetChangeListener dataSetChangeListener;

    public StickyHeaderViewAdapter(List<? extends DataBean> data) {
        if (data != null) items.addAll(data);
    }

    public StickyHeaderViewAdapter RegisterItemType(ViewBinder binder) {
        binders.put(binder.getItemLayoutId(this), binder);
        return this;
    }

    public void setDataSetChangeListener(DataSetChangeListener listener) {
        dataSetChangeListener = listener;
    }

    /** Shows the given rows in place of the ones shown before; an empty list clears the list. */
    public void refresh(List<? extends DataBean> data) {
        items.clear();
        if (data != null) items.addAll(data);
        if (items.isEmpty() && dataSetChangeListener != null) dataSetChangeListener.onClearAll();
        notifyDataSetChanged();
    }

    /** The position of the row pinned as header while the given row is at the top, or -1. */
    public int getStickyPosition(int topPosition) {
        for (int i = Math.min(topPosition, items.size() - 1); i >= 0; i--) {
            if (items.get(i).shouldSticky()) return i;
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemLayoutId(this);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewBinder binder = binders.get(viewType);
        if (binder == null) throw new IllegalStateException("No ViewBinder registered for layout " + viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return binder.provideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        binders.get(getItemViewType(position)).bindView(this, (ViewBinder.ViewHolder) holder, position, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface DataSetChangeListener {
        void onClearAll();

        void remove(int index);
    }
}
