/*
 * Stand-in for ethanhua's skeleton library (com.ethanhua:skeleton, not served here): placeholder rows or a placeholder
 * view shown while content loads, with only the members the app calls. It shows the placeholder layout in the given
 * colour and gives the real adapter or view back on hide(); it draws no shimmer animation.
 */
package com.ethanhua.skeleton;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
