/*
 * Sets each pager page's alpha, sideways offset and scale from its position. Position 0 is the
 * page shown, -1 is one page width to the left and 1 is one width to the right. Pages further than
 * one width away on either side are made invisible.
 */
package com.nortalia.torvotec.showcase.core.transformers

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Page transformer of the onboarding pager: the page that leaves to the right fades and shrinks
 * into the background while the next one slides over it.
 */
class DepthPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.apply {
            when {
                position < -1 -> alpha = 0f
                position <= 0 -> {
                    alpha = 1f
                    translationX = 0f
                    scaleX = 1f
                    scaleY = 1f
                }
                position <= 1 -> {
                    alpha = 1 - position
                    // The negative offset cancels the pager's own slide, so this page stays in
                    // place behind the one moving across it. At position 0.5 it has alpha 0.5, an
                    // offset of minus half a width and a scale of 0.875.
                    translationX = width * -position
                    val scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position))
                    scaleX = scale
                    scaleY = scale
                }
                else -> alpha = 0f
            }
        }
    }

    private companion object {
        const val MIN_SCALE = 0.75f
    }
}
