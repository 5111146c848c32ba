/*
 * Stand-in for tellh's stickyheaderview_rv (see DataBean): makes and fills the views of the rows of
 * one layout.
 */
package tellh.com.stickyheaderview_rv.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewBinder<T extends DataBean, VH extends ViewBinder.ViewHolder> {

    public abstract VH provideViewHolder(View itemView);

    public abstract void bindView(StickyHeaderViewAdapter adapter, VH holder, int position, T entity);

    public abstract int getItemLayoutId(StickyHeaderViewAdapter adapter);

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
