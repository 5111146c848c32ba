/*
 * Decides when to show the Google Play in-app review prompt and launches it. Two stored
 * preferences drive the decision: the date the prompt was last shown and a usage counter raised by
 * incrementUsage. doShowRating allows the prompt when no date is stored or at least gap days
 * separate it from the given date, and the counter has passed minimumUsageCounter. showMessage
 * records today's date before requesting and launching the review flow, reporting failures through
 * its callback.
 */
package com.nortalia.torvotec.util

import android.app.Activity
import com.nortalia.torvotec.manager.DateTimeManager
import com.nortalia.torvotec.pref.PrefManager
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.Date
import java.util.concurrent.TimeUnit

object InAppRater {
    private const val IN_APP_RATER = "InAppRaterSchedule"
    private const val IN_APP_RATER_USAGE_COUNT = "InAppRaterUsageCounter"

    /**
     * Gap is in days between prompts; minimumUsageCounter is the count the usage counter must
     * exceed.
     */
    private var gap = 7
    private var minimumUsageCounter = 5

    private var reviewInfo: ReviewInfo? = null
    private lateinit var reviewManager: ReviewManager

    fun doShowRating(presentDate: Date): Boolean {

        val sdf = DateTimeManager.dateFormat24
        val presentDateString = sdf.format(presentDate)

        var dayDifference: Long? = null
        // No stored date means the prompt has not been shown yet, so the default is true; a stored
        // date that fails to parse gives a null difference and therefore false.
        var doShowRater = PrefManager.getInstance().getPrefString(IN_APP_RATER, null)?.let {

            val dateTimeManager = com.torvotec.core.utils.DateTimeManager
            // Both dates go through the same format, so they are compared only at the precision
            // dateFormat24 keeps.
            val nextScheduleDate = dateTimeManager.convertStringToDate(it, sdf)?.time
            val presentDateConvert = dateTimeManager.convertStringToDate(presentDateString, sdf)?.time

            val difference = presentDateConvert?.let {
                nextScheduleDate?.minus(it) // last shown date minus present date
            }

            dayDifference = difference?.let {
                TimeUnit.MILLISECONDS.toDays(it) // convert milliseconds to days
            }

            dayDifference?.let {

                // The absolute value makes the order of the two dates irrelevant; toDays
                // truncates, so with gap 7 a date six days and some hours away gives 6 and no
                // prompt, while seven full days gives 7 and a prompt.
                Math.abs(it) >= gap // show again only once at least gap days have passed

            } ?: false

        } ?: true

        doShowRater = doShowRater && isUsageReady()

        return doShowRater

    }

    private fun isUsageReady(): Boolean {
        val count =
            PrefManager.getInstance().getPrefInt(IN_APP_RATER_USAGE_COUNT, 0)

        // The comparison is strict, so with minimumUsageCounter 5 the stored count must reach 6,
        // which takes six calls to incrementUsage.
        return count > minimumUsageCounter
    }

    fun incrementUsage() {

        // take from shared prefs
        val count =
            PrefManager.getInstance().getPrefInt(IN_APP_RATER_USAGE_COUNT, 0)

        // Counting stops once the threshold is passed, so the stored value never goes above
        // minimumUsageCounter + 1.
        if (count > minimumUsageCounter) {
            return
        }

        // save in shared preference
        var currentCount = count
        PrefManager.getInstance().setPrefInt(IN_APP_RATER_USAGE_COUNT, ++currentCount)
    }


    fun showMessage(
        activity: Activity,
        forceShow: Boolean = false,
        onFailure: () -> Unit = {}
        //to handle if the call is cancel or failed
    ) {

        // forceShow skips both the date gap and the usage check.
        if (forceShow || doShowRating(Date())) {


            val sdf = DateTimeManager.dateFormat24
            val presentDateString = sdf.format(Date())

            // The date is saved before the review flow runs, so the next gap is counted from this
            // attempt even if the flow fails or is cancelled.
            PrefManager.getInstance().setPrefString(
                IN_APP_RATER,
                presentDateString
            )

            reviewManager = ReviewManagerFactory.create(activity)
            val request = reviewManager.requestReviewFlow()

            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // We can get the ReviewInfo object
                    reviewInfo = task.result
                    reviewInfo?.run {

                        val flow = reviewManager.launchReviewFlow(activity, this)
                        flow.addOnSuccessListener { /* continue the user's flow*/ }
                        flow.addOnFailureListener { onFailure() }
                        flow.addOnCompleteListener {
                            // A flow that completes unsuccessfully without an exception does not
                            // reach the failure listener, so onFailure is called here for that
                            // case.
                            if (!it.isSuccessful && it.exception == null) {
                                onFailure()
                            }
                        }
                    }
                } else {
                    // The cached ReviewInfo is cleared so a failed request leaves no stale value
                    // from an earlier attempt.
                    reviewInfo = null
                    onFailure()
                    // handle the error
                }
            }
        }
    }
}
