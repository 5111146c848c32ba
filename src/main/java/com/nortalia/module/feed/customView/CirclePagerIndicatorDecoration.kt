/*
 * Draws a row of short dash indicators near the bottom of a RecyclerView, one per adapter item,
 * and highlights the page shown by its LinearLayoutManager. On each frame, onDrawOver works out a
 * centered start position. drawInactiveIndicators then paints every dash grey, and drawHighlights
 * paints the active dash in the company color on top. During a swipe the highlight is split
 * between the current and next dash, according to how far the current page has scrolled off. Sizes
 * are fixed in dp and converted with the system display density.
 */
package com.nortalia.module.feed.customView

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortalia.module.base.utils.CompanyColorUtils

class CirclePagerIndicatorDecoration(val itemCount:Int) : RecyclerView.ItemDecoration() {

    /**
     * Read once at construction, so a later company color change needs a new decoration.
     */
    private val colorActive: Int = Color.parseColor(CompanyColorUtils.getCompanyColor())
    private val colorInactive: Int = Color.parseColor("#BBAFAC")

    /**
     * Distance of the dash row above the list's bottom edge.
     */
    private val mIndicatorHeight: Int = (DP * 16).toInt()
    private val mIndicatorStrokeWidth: Float
    private val mIndicatorItemLength: Float
    private val mIndicatorItemPadding: Float

    private val mInterpolator: AccelerateDecelerateInterpolator = AccelerateDecelerateInterpolator()

    private val mPaint: Paint

    companion object {
        /**
         * System density, taken from Resources.getSystem so no context is needed; at density 2,
         * dashes are 4 px long, 16 px apart and 8 px thick.
         */
        private val DP: Float = Resources.getSystem().displayMetrics.density
    }

    init {
        mIndicatorStrokeWidth = DP * 4
        mIndicatorItemLength = DP * 2
        mIndicatorItemPadding = DP * 8
        mPaint = Paint()
        // Round caps extend each dash by half the stroke width at both ends, so a 2 dp line
        // renders about 6 dp wide.
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.strokeWidth = mIndicatorStrokeWidth
        mPaint.style = Paint.Style.STROKE
        mPaint.isAntiAlias = true
    }
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val adapter = parent.adapter
        // The count is read from the adapter on every draw, falling back to 1 when there is no
        // adapter.
        val itemCount = adapter?.itemCount ?: 1

        // center horizontally, calculate width and subtract half from center
        val totalLength = mIndicatorItemLength * itemCount
        val paddingBetweenItems = (itemCount - 1).coerceAtLeast(0) * mIndicatorItemPadding
        val indicatorTotalWidth = totalLength + paddingBetweenItems
        // Example at density 2 with three items and a 1080 px wide list: 3 × 4 = 12 px of dashes
        // plus 2 × 16 = 32 px of gaps gives 44 px, so the row starts at (1080 − 44) / 2 = 518.
        val indicatorStartX = (parent.width - indicatorTotalWidth) / 2f

        // place the indicator mIndicatorHeight above the bottom edge
        val indicatorPosY = parent.height - mIndicatorHeight.toFloat()
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)

        // find active page (which should be highlighted)
        val layoutManager = parent.layoutManager as LinearLayoutManager?
        val activePosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
        // Nothing is highlighted while no item is laid out, though the grey row is already drawn.
        if (activePosition == RecyclerView.NO_POSITION) {
            return
        }

        // find offset of active page (if the user is scrolling)
        val activeChild = layoutManager?.findViewByPosition(activePosition)
        val left = activeChild?.left ?: 0
        val width = activeChild?.width ?: 0

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        val progress = mInterpolator.getInterpolation(left * -1 / width.toFloat())
        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount)
    }

    private fun drawInactiveIndicators(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int) {
        mPaint.color = colorInactive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        var start = indicatorStartX
        for (i in 0 until itemCount) {
            // draw the line for every item
            c.drawLine(start, indicatorPosY, start + mIndicatorItemLength, indicatorPosY, mPaint)
            start += itemWidth
        }
    }

    private fun drawHighlights(
            c: Canvas,
            indicatorStartX: Float,
            indicatorPosY: Float,
            highlightPosition: Int,
            progress: Float,
            itemCount: Int
    ) {
        mPaint.color = colorActive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        // A progress of exactly 0 means the page rests fully in place.
        if (progress == 0f) {
            // no swipe, draw a normal indicator
            val highlightStart = indicatorStartX + itemWidth * highlightPosition
            c.drawLine(
                    highlightStart, indicatorPosY,
                    highlightStart + mIndicatorItemLength, indicatorPosY,
                    mPaint
            )
        } else {
            // With progress 0.5 and 4 px dashes, partialLength is 2: the current dash keeps its
            // last 2 px, and the next dash gets its first 2 px.
            var highlightStart = indicatorStartX + itemWidth * highlightPosition
            // calculate partial highlight
            val partialLength = mIndicatorItemLength * progress

            // draw the cut off highlight
            c.drawLine(
                    highlightStart + partialLength, indicatorPosY,
                    highlightStart + mIndicatorItemLength, indicatorPosY,
                    mPaint
            )

            // draw the highlight overlapping to the next item as well
            if (highlightPosition < itemCount - 1) {
                highlightStart += itemWidth
                c.drawLine(
                        highlightStart, indicatorPosY,
                        highlightStart + partialLength, indicatorPosY,
                        mPaint
                )
            }
        }
    }


}
