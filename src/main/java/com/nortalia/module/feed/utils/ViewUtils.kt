/*
 * Shows styled snackbars and lays skeleton placeholders over lists or single views while content
 * loads. The four skeleton helpers differ only in shimmer on or off and in list versus view. Each
 * one shows immediately and returns the SkeletonScreen, which the caller hides to bring back the
 * real content.
 */
package com.nortalia.module.feed.utils

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nortalia.module.feed.R
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.android.material.snackbar.Snackbar

object ViewUtils {
    fun showSnackBar(layout: View?, msg: String?) {
        // Both arguments are forced non-null, so callers must pass a real view and message.
        val snackbar = Snackbar.make(layout!!, msg!!, Snackbar.LENGTH_LONG)
        val sbView = snackbar.view
        val textView = sbView.findViewById(R.id.snackbar_text) as TextView
        textView.setTextColor(Color.WHITE)
        val layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        textView.layoutParams = layoutParams
        textView.gravity = Gravity.CENTER
        snackbar.show()
    }

    fun getShimmerDisableRow(
        adapter: RecyclerView.Adapter<*>?,
        recyclerView: RecyclerView?,
        row_layout: Int,
        item: Int
    ): SkeletonScreen? {
        // Shows item placeholder rows of row_layout in the RecyclerView, so item = 5 gives five
        // grey rows until hide puts the given adapter back.
        return Skeleton.bind(recyclerView)
            .adapter(adapter)
            .shimmer(false)
            .count(item)
            .color(R.color.layover_background_vc_module)
            .load(row_layout)
            .show()
    }

    fun getShimmerDisableView(view: View?, layout: Int): SkeletonScreen? {
        // Covers the single view with the layout as a static grey placeholder, with no shimmer.
        return Skeleton.bind(view)
            .shimmer(false)
            .load(layout)
            .color(R.color.layover_background_vc_module)
            .show()
    }


    fun getShimmerRow(
        adapter: RecyclerView.Adapter<*>?,
        recyclerView: RecyclerView?,
        row_layout: Int,
        item: Int
    ): SkeletonScreen? {
        return Skeleton.bind(recyclerView)
            .adapter(adapter)
            .shimmer(true)
            .count(item)
            .angle(5)
            .color(R.color.layover_background_vc_module)
            .load(row_layout)
            .show()
    }

    fun getShimmerView(view: View?, layout: Int): SkeletonScreen? {
        return Skeleton.bind(view)
            .shimmer(true)
            .load(layout)
            .color(R.color.layover_background_vc_module)
            .show()
    }
}
