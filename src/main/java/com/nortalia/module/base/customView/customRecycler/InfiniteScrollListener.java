package com.nortalia.module.base.customView.customRecycler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * Calls loadMore when scrolling nears the end of the list. The layout manager must be a
 * LinearLayoutManager or the cast fails.
 */
public abstract class InfiniteScrollListener extends RecyclerView.OnScrollListener {

    private int previousTotal = 0; // The total number of items in the dataset after the last load
    /**
     * Starting true means the first loadMore waits until the list first holds items.
     */
    protected boolean loading = true; // True if we are still waiting for the last set of data to load.
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private int visibleThreshold = 10;
    // Sets the starting page index
    private int current_page = 0;
    private int firstVisibleItem, visibleItemCount, totalItemCount;

    @Override
    public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = recyclerView.getLayoutManager().getItemCount();
        firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

        // If it's still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the total item count.
        if (loading) {
            // Loading clears only when the count grows past the last count. A load that adds
            // nothing leaves it true until reset or setLoading.
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // Example: with 50 items, 8 visible and the first visible at 32, 50 - 8 = 42 <= 32 + 10,
        // so this fires. An empty list never fires.
        if (!loading && (totalItemCount - visibleItemCount)
                <= (firstVisibleItem + visibleThreshold) && totalItemCount != 0) {
            // End has been reached
            current_page++;


            loadMore();

            // Set after loadMore so that later scroll events do not request again before the count
            // grows.
            loading = true;
        }
    }


    protected abstract void loadMore();


    /**
     * Unlike the initial state, loading ends up false here. The next scroll near the end of a
     * non-empty list calls loadMore at once.
     */
    public void reset(){
        previousTotal = 0;
        current_page = 0;
        firstVisibleItem = 0;
        visibleItemCount = 0;
        totalItemCount = 0;
        loading = false;

    }
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    public void setPreviousTotal(int previousTotal) {
        this.previousTotal = previousTotal;
    }


    public void setCurrentPage(int current_page) {
        this.current_page = current_page;
    }

    public void setFirstVisibleItem(int firstVisibleItem) {
        this.firstVisibleItem = firstVisibleItem;
    }
    public void setVisibleItemCount(int visibleItemCount) {
        this.visibleItemCount = visibleItemCount;
    }

    public void setTotalItemCount(int totalItemCount) {
        this.totalItemCount = totalItemCount;
    }



    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setVisibleThreshold(int visibleThreshold) {
        this.visibleThreshold = visibleThreshold;
    }
}
