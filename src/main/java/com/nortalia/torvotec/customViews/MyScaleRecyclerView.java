/*
 * Drives a horizontal ruler-style picker on a RecyclerView. populateValueList fills an integer
 * list framed by a -1 at each end. initRecyclerView wires a horizontal LinearLayoutManager, a
 * LinearSnapHelper and a ScaleAdapter that shares that same list, then scrolls to the starting
 * value after a short delay. While the user drags sideways, the value of the middle visible item
 * is reported to the SnapHelperListener.
 */
package com.nortalia.torvotec.customViews;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.torvotec.R;

import java.util.ArrayList;

public class MyScaleRecyclerView {

    /**
     * This same instance is handed to ScaleAdapter, so the adapter shows whatever this list holds;
     * the -1 entries become blank header and footer views.
     */
    private ArrayList<Integer> itemList = new ArrayList<>();
    private RecyclerView recyclerView;
    private ScaleAdapter scaleAdapter;
    private SnapHelperListener snapHelperListener;
    private LinearLayoutManager linearLayoutManager;
    private Context context;

    public MyScaleRecyclerView(SnapHelperListener listener,Context context){
        this.context=context;
        this.snapHelperListener=listener;
    }

    /**
     * Finds the index of the rounded value, then adds half the visible span so the target sits
     * away from the edge. Example: visible 0..10 gives v=5 and offset 5, so a value at index 20
     * scrolls to 25. If the value is absent, itemPos stays -1 and the result is clamped at 0.
     */
    private void scrollToScale(float scaleValue) {

        int itemPos = -1;

        for(int i= 0; i <itemList.size();i++){
            if (Math.round(scaleValue)==itemList.get(i)){
                itemPos=i;
                break;
            }
        }

        // These positions are only meaningful once a layout pass has run, which is why this method
        // is posted with a delay.
        int firstPos = linearLayoutManager.findFirstVisibleItemPosition();
        int lastPos = linearLayoutManager.findLastVisibleItemPosition();

        int v = (firstPos + lastPos) / 2;
        int targetPos = Math.max(itemPos + (v - firstPos), 0);
        linearLayoutManager.scrollToPosition(targetPos);
        // The listener gets the original float, not the rounded list value.
        snapHelperListener.onScrolledSnap(scaleValue);
    }

    /**
     * The scroller overrides both snap preferences, so the target item's start edge aligns with
     * the list's start edge whatever the orientation.
     */
    private void smoothSnapToPosition(int position) {
        // Snap the target item to the start of the list
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(context) {
            @Override
            public int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }

            @Override
            public int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        smoothScroller.setTargetPosition(position);
        linearLayoutManager.startSmoothScroll(smoothScroller);
    }

    public void initRecyclerView(RecyclerView recyclerView, float scaleValue){
        this.recyclerView=recyclerView;

        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        new LinearSnapHelper().attachToRecyclerView(this.recyclerView);

        // Half of one item's width, in pixels, becomes the header and footer width handed to the
        // adapter.
        float width=context.getResources().getDimension(R.dimen.scale_item_width)/2;

        scaleAdapter = new ScaleAdapter(context,itemList,width);
        this.recyclerView.setAdapter(scaleAdapter);
        // The 100 ms delay lets the first layout complete so the visible positions used by
        // scrollToScale exist.
        this.recyclerView.postDelayed(() -> {scrollToScale(scaleValue);}, 100);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstPos = linearLayoutManager.findFirstVisibleItemPosition();

                int lastPos = linearLayoutManager.findLastVisibleItemPosition();

                // Middle index of the visible range. Example: first 3 and last 9 give 3 + 3 = 6.
                int firstVisible = firstPos + (int)(Math.abs(lastPos - firstPos)/2);

                // Only horizontal movement reports a value. The int list entry widens to float for
                // the callback.
                if (dx != 0) {

                    snapHelperListener.onScrolledSnap(itemList.get(firstVisible));
                }
            }
        });

    }

    /**
     * Appends rather than replaces, so a second call duplicates entries. Example: min 0 and max 3
     * give [-1, 0, 1, 2, 3, -1]; if min > max, only the two -1 markers are added.
     */
    public void populateValueList(int minScale, int maxScale){
        itemList.add(-1);
        for (int i=minScale;i<=maxScale;i++) {
            itemList.add(i);
        }
        itemList.add(-1);
    }

}
