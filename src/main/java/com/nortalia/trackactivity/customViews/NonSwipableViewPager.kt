/*
 * Both touch hooks return false, so the pager never takes a drag from its pages and never handles
 * one itself.
 */
package com.nortalia.trackactivity.customViews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that ignores swipes: its pages change only through setCurrentItem.
 */
class NonSwipableViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean = false

    /**
     * Without interception, touches go on to the page's own views, such as its buttons.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = false
}
