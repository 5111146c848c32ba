/*
 * Keeps a horizontal, centred row of ImageViews matched to the attached ViewPager's adapter count.
 * It redraws the selected dot on each page change. attachViewPager must come first; setDotDrawable
 * may come before or after it.
 */
package com.nortalia.trackactivity.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.viewpager.widget.ViewPager

/**
 * A row of dots, one for each page of the attached pager; the current page's dot shows the
 * selected drawable.
 */
class DotsIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var viewPager: ViewPager? = null
    /**
     * Until setDotDrawable runs, both ids are 0, which setImageResource takes as no image.
     */
    @DrawableRes
    private var selectedDot = 0
    @DrawableRes
    private var unselectedDot = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun attachViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = refreshDots()
        })
        refreshDots()
    }

    fun setDotDrawable(@DrawableRes selected: Int, @DrawableRes unselected: Int) {
        selectedDot = selected
        unselectedDot = unselected
        // Before attachViewPager this returns early, and the drawables are applied once the pager
        // is attached.
        refreshDots()
    }

    private fun refreshDots() {
        val pager = viewPager ?: return
        // A pager without an adapter counts as 0 pages, so every dot is removed.
        val count = pager.adapter?.count ?: 0
        // 8 dp in pixels: at density 2.0 a dot is 16 px, with 8 px of margin on each side.
        val size = (8 * resources.displayMetrics.density).toInt()
        while (childCount < count) {
            addView(ImageView(context), LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
        }
        // Extra dots are removed from the end, so dot i always stays child i.
        if (childCount > count) removeViews(count, childCount - count)
        for (i in 0 until count) {
            (getChildAt(i) as ImageView).setImageResource(if (i == pager.currentItem) selectedDot else unselectedDot)
        }
    }
}
