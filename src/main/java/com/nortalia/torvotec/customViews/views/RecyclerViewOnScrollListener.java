package com.nortalia.torvotec.customViews.views;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Endless-scroll helper. The layout manager must be a LinearLayoutManager, or the cast in
 * onScrolled fails.
 */
public abstract class RecyclerViewOnScrollListener extends RecyclerView.OnScrollListener {

    private int previousTotal = 0; // The total number of items in the dataset after the last load
    private boolean loading = true; // True if we are still waiting for the last set of data to load.
    private int visibleThreshold = 5; // The minimum amount of items to have below your current scroll position before loading more.
    private int firstVisibleItem, visibleItemCount, totalItemCount;

    private int current_page = 0;

    public abstract void onLoadMore(int page);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only downward scrolls are counted, and horizontal-only scrolls change nothing.
        if (dy > 0) //check for scroll down
        {
            visibleItemCount = recyclerView.getChildCount();
            totalItemCount = recyclerView.getLayoutManager().getItemCount();
            firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

            if (loading) {
                // A load counts as finished once the item count grows past the last one seen.
                // Until then no further page is requested.
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                }
            }
            // This fires when few unseen items remain below. For example, with 30 items, 8 visible
            // and the first at 15, 22 <= 28, so the next page loads.
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleItemCount + visibleThreshold)) {
                current_page++;

                onLoadMore(current_page);
                loading = true;
            }
        }
    }


    /**
     * Unlike the initial state, loading is left false, so the next downward scroll may request
     * page 1 at once.
     */
    public void reset() {
        previousTotal = 0; // The total number of items in the dataset after the last load
        current_page = 0;
        firstVisibleItem = 0;
        visibleItemCount = 0;
        totalItemCount = 0;
        loading = false;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setPreviousTotal(int previousTotal) {
        this.previousTotal = previousTotal;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }


    public int getPreviousTotal() {
        return previousTotal;
    }
}
