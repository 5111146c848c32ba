/*
 * Builds skeleton placeholders over a RecyclerView or a single view with the Skeleton library, and
 * shows a styled long Snackbar. The four skeleton helpers differ only in their target (a list with
 * its adapter, or a plain view) and in whether the shimmer animation runs. Each calls show() at
 * once and returns the SkeletonScreen, which the caller keeps so it can hide the placeholder
 * later.
 */
package com.nortalia.module.wallet.utils

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nortalia.module.wallet.R
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

internal object ViewUtils {

    fun getShimmerDisableRow(
        adapter: RecyclerView.Adapter<*>?,
        recyclerView: RecyclerView?,
        row_layout: Int,
        item: Int
    ): SkeletonScreen? {
        // count(item) sets how many placeholder rows appear, and each one inflates row_layout.
        return Skeleton.bind(recyclerView)
            .adapter(adapter)
            .shimmer(false)
            .count(item)
            .color(R.color.layover_background_vc_module)
            .load(row_layout)
            .show()
    }

    fun getShimmerDisableView(view: View?, layout: Int): SkeletonScreen? {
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
        // angle(5) tilts the moving shimmer highlight by 5 degrees.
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

    fun showSnackBar(layout: View?, msg: String?) {
        // Both arguments are force-unwrapped, so a null layout or message throws
        // NullPointerException.
        val snackBar: Snackbar = Snackbar.make(
            layout!!, msg!!, BaseTransientBottomBar.LENGTH_LONG
        )
        val snackBarView: View = snackBar.view
        val textView = snackBarView.findViewById<View>(R.id.snackbar_text) as TextView
        // -0x1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        textView.setTextColor(-0x1)
        // The text view fills the whole bar in both directions, so centre gravity centres the text
        // within the full Snackbar.
        textView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        textView.gravity = Gravity.CENTER
        snackBar.show()
    }
}
