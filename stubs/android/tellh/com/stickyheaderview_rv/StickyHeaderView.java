/*
 * Stand-in for tellh's stickyheaderview_rv (see adapter.DataBean): a frame around the list's
 * RecyclerView that pins, over the list's top, the last sticky row at or above the top row.
 */
package tellh.com.stickyheaderview_rv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import tellh.com.stickyheaderview_rv.adapter.StickyHeaderViewAdapter;

public class StickyHeaderView extends FrameLayout {
    private RecyclerView recyclerView;
    private RecyclerView.ViewHolder header;
    private int headerPosition = -1;

    public StickyHeaderView(Context context) {
        super(context);
    }

    public StickyHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RecyclerView) recyclerView = (RecyclerView) getChildAt(i);
        }
        if (recyclerView == null) return;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                post(StickyHeaderView.this::updateHeader);
            }
        });
        // both after the layout pass (a list's layout also reports a scroll), which must not see this frame's
        // children change under it
        recyclerView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> post(this::updateHeader));
    }

    private void updateHeader() {
        if (!(recyclerView.getAdapter() instanceof StickyHeaderViewAdapter) || recyclerView.getChildCount() == 0) {
            showHeader(null, -1);
            return;
        }
        StickyHeaderViewAdapter adapter = (StickyHeaderViewAdapter) recyclerView.getAdapter();
        int top = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
        int position = top == RecyclerView.NO_POSITION ? -1 : adapter.getStickyPosition(top);
        showHeader(adapter, position);
    }

    private void showHeader(StickyHeaderViewAdapter adapter, int position) {
        if (position == headerPosition) return;
        headerPosition = position;
        if (header != null) removeView(header.itemView);
        if (position < 0) {
            header = null;
            return;
        }
        int viewType = adapter.getItemViewType(position);
        if (header == null || header.getItemViewType() != viewType) header = adapter.createViewHolder(this, viewType);
        adapter.bindViewHolder(header, position);
        View view = header.itemView;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
