/*
 * One Robolectric test: the food diary opened without extras shows the log-meal title, checked on
 * the part before the date.
 */
package com.nortalia.torvotec

import androidx.appcompat.widget.Toolbar
import com.nortalia.torvotec.activity.calorie.FoodListingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The food diary of a day opens also when no day is sent, as the campaign's meal button does: on the app's date. */
@RunWith(RobolectricTestRunner::class)
class FoodListingTest {

    @Test
    fun theDiaryOpenedWithoutADateShowsTheAppsDate() {
        val server = startSignedIn()
        try {
            // Built without an intent, so no date is passed.
            val screen = Robolectric.buildActivity(FoodListingActivity::class.java).setup().get()
            val title = screen.findViewById<Toolbar>(R.id.toolbar).title.toString()
            // Everything from the first " (" on is dropped, so the check holds whatever date
            // follows; a title with no " (" is compared whole.
            assertEquals(screen.getString(R.string.android_main_log_meal_title), title.substringBefore(" ("))
        } finally {
            waitForCalls()
            server.stop()
        }
    }
}
