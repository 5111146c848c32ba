/*
 * Opens GraphTimelineActivity and HealthActivity from the home through NavigationUtil and reads
 * their MPAndroidChart data: step totals summed over a BarDataSet and weights listed from a
 * LineDataSet. Steps are seeded as server JSON under the step-count save path, dated today and in
 * one test a year earlier, so every expected total is known beforehand. The pager's fragment views
 * are read directly and their prev and next arrows clicked, and each wait polls until the
 * asynchronously loaded chart matches. Each test stops its server in finally after waitForCalls.
 */
package com.nortalia.torvotec.activity.log

import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarDataSet
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.dashboard.health.HealthActivity
import com.nortalia.torvotec.model.CalorieResult
import com.nortalia.torvotec.activity.graphTimeline.graphActivity.GraphTimelineActivity
import com.nortalia.torvotec.appScreen
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.util.NavigationUtil
import com.nortalia.torvotec.waitFor
import com.nortalia.torvotec.waitForCalls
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
        // A single day of 4200 steps dated today, so this week, this month and this year each
        // total 4200.
        val server = startSignedIn("""{"/torvotec/api/v1/stepscount/save": [{"date": "${LocalDate.now()}", "steps": 4200}]}""")
        try {
            val home = appScreen()
            NavigationUtil.startGraphActivity(home, "steps")
            val screen = Robolectric.buildActivity(GraphTimelineActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            // The first fragment is the week tab; its view holds the chart, the time-slot label
            // and the arrows.
            val week = screen.supportFragmentManager.fragments.first().requireView()
            val chart = week.findViewById<BarChart>(R.id.chartView)
            // Sums the steps on every bar of the first data set. The result is null while the
            // chart has no data and so never equals a number, which keeps the waits polling.
            fun total() = (chart.data?.getDataSetByIndex(0) as? BarDataSet)?.values?.sumOf { it.y.toDouble() }
            waitFor("this week's steps charted") { total() == 4200.0 }
            // The left axis writes 4000 steps as "4.00k".
            assertEquals("the step axis counts in thousands", "4.00k", chart.axisLeft.valueFormatter.getAxisLabel(4000f, chart.axisLeft))
            screenshot(screen, "stats-timeline-week")
            // This week's label is kept so the test can tell when the week before has replaced it.
            val thisWeek = week.findViewById<TextView>(R.id.tv_timeSlot).text.toString()

            week.findViewById<View>(R.id.img_prev).performClick()
            // Both the total and the label must change, since a zero total alone would not prove
            // that the range moved.
            waitFor("the week before, with no steps") { total() == 0.0 && week.findViewById<TextView>(R.id.tv_timeSlot).text.toString() != thisWeek }
            week.findViewById<View>(R.id.img_next).performClick()
            waitFor("back to this week") { total() == 4200.0 }
            // Next must return to exactly the same label.
            assertEquals(thisWeek, week.findViewById<TextView>(R.id.tv_timeSlot).text.toString())
        } finally {
            waitForCalls()
            server.stop()
        }
    }

    @Test
    fun theWeekBeforeWithNoActivitiesListsNone() {
        val server = startSignedIn("""{"/torvotec/api/v1/stepscount/save": [{"date": "${LocalDate.now()}", "steps": 4200}]}""")
        try {
            val home = appScreen()
            NavigationUtil.startGraphActivity(home, "steps")
            val screen = Robolectric.buildActivity(GraphTimelineActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            val week = screen.supportFragmentManager.fragments.first().requireView()
            // The adapter is looked up once, and its item count is read again on each poll.
            val rows = week.findViewById<RecyclerView>(R.id.recyclerViewId).adapter!!
            waitFor("this week's steps listed") { rows.itemCount > 0 }
            val thisWeek = week.findViewById<TextView>(R.id.tv_timeSlot).text.toString()
            week.findViewById<View>(R.id.img_prev).performClick()
            waitFor("the week before shown") { week.findViewById<TextView>(R.id.tv_timeSlot).text.toString() != thisWeek }
            // The week before has no steps, so it has no rows.
            assertEquals(0, rows.itemCount)
        } finally {
            waitForCalls()
            server.stop()
        }
    }

    @Test
    fun theMonthAndTheYearSumTheirDaysAndPreviousGoesAYearBack() {
        // A second day exactly one year back, with 1000 steps, lies outside this month and this
        // year.
        val server = startSignedIn("""{"/torvotec/api/v1/stepscount/save": [{"date": "${LocalDate.now()}", "steps": 4200},
            {"date": "${LocalDate.now().minusYears(1)}", "steps": 1000}]}""")
        try {
            val home = appScreen()
            NavigationUtil.startGraphActivity(home, "steps")
            val screen = Robolectric.buildActivity(GraphTimelineActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            fun tab(position: Int): View {
                screen.findViewById<ViewPager>(R.id.viewPagerId).setCurrentItem(position, false)
                lateinit var view: View
                // FragmentPagerAdapter tags its fragments "android:switcher:<pager
                // id>:<position>"; the view stays null until that tab's fragment has been created.
                waitFor("tab $position shown") { view = screen.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPagerId}:$position")?.view ?: return@waitFor false; true }
                return view
            }
            fun View.total() = (findViewById<BarChart>(R.id.chartView).data?.getDataSetByIndex(0) as? BarDataSet)?.values?.sumOf { it.y.toDouble() }
            val month = tab(1)
            waitFor("this month's steps charted") { month.total() == 4200.0 }
            screenshot(screen, "stats-timeline-month")
            val year = tab(2)
            // The year chart has twelve values, one per month, summing to this year's 4200; last
            // year's 1000 steps are not included.
            waitFor("this year's steps charted by month") { year.total() == 4200.0 && (year.findViewById<BarChart>(R.id.chartView).data!!.getDataSetByIndex(0) as BarDataSet).values.size == 12 }
            screenshot(screen, "stats-timeline-year")
            year.findViewById<View>(R.id.img_prev).performClick()
            // On the year tab, previous moves back a whole year, where only the 1000 steps lie.
            waitFor("last year's steps") { year.total() == 1000.0 }
        } finally {
            waitForCalls()
            server.stop()
        }
    }

    @Test
    fun theWeightGraphShowsTheSavedWeightsAndTheIdealLine() {
        // Two saved weights, 72 and then 70 a month later.
        val server = startSignedIn("""{"/torvotec/api/v1/activity/save": [
            {"activity_type": "weight", "value": 72, "start_time": "01-11-2026 08:00:00", "end_time": "01-11-2026 08:00:00"},
            {"activity_type": "weight", "value": 70, "start_time": "01-12-2026 08:00:00", "end_time": "01-12-2026 08:00:00"}]}""")
        try {
            // the onboarding of an earlier process saved its result; this process starts with nothing of it in memory
            GlobalAppData.getInstance().saveCalorieData(CalorieResult().apply { ideal = 71.4 })
            // The in-memory field is set to null by reflection, so the screen has to read the
            // saved result.
            GlobalAppData::class.java.getDeclaredField("calorieData").apply { isAccessible = true }.set(GlobalAppData.getInstance(), null)
            val home = appScreen()
            NavigationUtil.startHealthActivity(home)
            val screen = Robolectric.buildActivity(HealthActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            waitFor("the weights drawn") { screen.findViewById<LineChart>(R.id.chartView)?.data != null }
            val chart = screen.findViewById<LineChart>(R.id.chartView)
            // The weights are drawn in the order they were saved, 72 then 70.
            assertEquals(listOf(72f, 70f), (chart.data.getDataSetByIndex(0) as LineDataSet).values.map { it.y })
            // The ideal of 71.4 is drawn as a limit line at 71.
            assertEquals(listOf(71f), chart.axisLeft.limitLines.map { it.limit })
            screenshot(screen, "weight-graph")
        } finally {
            waitForCalls()
            server.stop()
        }
    }
}
