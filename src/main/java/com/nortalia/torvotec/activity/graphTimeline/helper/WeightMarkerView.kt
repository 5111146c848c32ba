/*
 * Shows a chart highlight popup whose text is the highlighted entry's y value run through the
 * formatter given at construction. The popup is drawn centred above the highlighted point.
 */
package com.nortalia.torvotec.activity.graphTimeline.helper

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.nortalia.torvotec.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

/**
 * Lint would flag this view because it lacks the standard view constructors. It needs the
 * formatter argument, so it cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class WeightMarkerView(context: Context?, private val yAxisValueFormatter: ValueFormatter) :
    MarkerView(context, R.layout.custom_marker_view) {

    private var tvContent: TextView? = null

    init {
        tvContent = findViewById(R.id.tvContent)
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    override fun refreshContent(e: Entry, highlight: Highlight?) {
        val labelValue = yAxisValueFormatter.getFormattedValue(e.y)
        tvContent?.text = labelValue
        // The base class measures and lays out the marker here, so the text is set first for the
        // new size to count.
        super.refreshContent(e, highlight)
    }

    /**
     * The offset is half the width to the left and the full height upward. For example, a 120×40
     * marker gives (-60, -40). The width is halved with integer division before it is converted to
     * a float.
     */
    override fun getOffset(): MPPointF = MPPointF(-(width / 2).toFloat(), -height.toFloat())

}
