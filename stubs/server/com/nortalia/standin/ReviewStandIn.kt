/*
 * A flow that does run ends at once without showing anything, as FakeReviewManager does, unlike
 * the Play Store's review card.
 */
package com.nortalia.standin

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.model.ReviewErrorCode
import com.google.android.play.core.review.testing.FakeReviewManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands in for the app store's in-app review (Google Play, which is not on this machine). Under Robolectric
 * (src/test/resources/robolectric.properties installs it), ReviewManagerFactory hands out a manager that answers that
 * no review flow runs, until a test's own call sets [reviewAvailable]; then the Play library's own FakeReviewManager
 * runs the flow. [requests] counts the flows asked for.
 */
@Implements(ReviewManagerFactory::class)
class ReviewStandIn {
    companion object {
        @JvmStatic
        var reviewAvailable = false

        @JvmStatic
        var requests = 0

        @JvmStatic
        @Implementation
        fun create(context: Context): ReviewManager = object : ReviewManager {
            private val store = FakeReviewManager(context)

            override fun requestReviewFlow(): Task<ReviewInfo> {
                requests++
                return if (reviewAvailable) store.requestReviewFlow()
                else Tasks.forException(ReviewException(ReviewErrorCode.PLAY_STORE_NOT_FOUND))
            }

            override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> =
                store.launchReviewFlow(activity, reviewInfo)
        }
    }
}
