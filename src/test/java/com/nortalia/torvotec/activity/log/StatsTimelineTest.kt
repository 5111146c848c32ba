package com.nortalia.torvotec.activity.log

import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarDataSet
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.graphTimeline.graphActivity.GraphTimelineActivity
import com.nortalia.torvotec.appScreen
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.util.NavigationUtil
import com.nortalia.torvotec.waitFor
import com.torvotec.screenshot
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate

/** The steps timeline as the home's steps card opens it: this week's bars from the stand-in server, then the week before. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StatsTimelineTest {

    @Test
    fun theWeeksStepsAreChartedAndPreviousShowsTheWeekBefore() {
        val server = startSignedIn("""{"/torvotec/api/v1/stepscount/save": [{"date": "${LocalDate.now()}", "steps": 4200}]}""")
        try {
            val home = appScreen()
            NavigationUtil.startGraphActivity(home, "steps")
            val screen = Robolectric.buildActivity(GraphTimelineActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            val week = screen.supportFragmentManager.fragments.first().requireView()
            val chart = week.findViewById<BarChart>(R.id.chartView)
            fun total() = (chart.data?.getDataSetByIndex(0) as? BarDataSet)?.values?.sumOf { it.y.toDouble() }
            waitFor("this week's steps charted") { total() == 4200.0 }
            assertEquals("the step axis counts in thousands", "4.00k", chart.axisLeft.valueFormatter.getAxisLabel(4000f, chart.axisLeft))
            screenshot(screen, "stats-timeline-week")
            val thisWeek = week.findViewById<TextView>(R.id.tv_timeSlot).text.toString()

            week.findViewById<View>(R.id.img_prev).performClick()
            waitFor("the week before, with no steps") { total() == 0.0 && week.findViewById<TextView>(R.id.tv_timeSlot).text.toString() != thisWeek }
            week.findViewById<View>(R.id.img_next).performClick()
            waitFor("back to this week") { total() == 4200.0 }
            assertEquals(thisWeek, week.findViewById<TextView>(R.id.tv_timeSlot).text.toString())
        } finally {
            server.stop()
        }
    }
}
