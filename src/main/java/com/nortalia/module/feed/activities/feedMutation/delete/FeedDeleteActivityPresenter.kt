/*
 * Reads the feed item and requested action from the launching intent, then runs the hide request
 * through FeedApiCaller. It reports progress, success and errors back to the view. getIntentBundle
 * must run first, because doHideFeed uses the model it stores.
 */
package com.nortalia.module.feed.activities.feedMutation.delete

import android.content.Intent
import android.view.View
import com.nortalia.module.feed.dataModel.FeedViewModel
import com.nortalia.module.feed.interactor.FeedInteractor
import com.nortalia.module.feed.utils.Constant
import com.nortalia.module.feed.utils.FeedApiCaller

class FeedDeleteActivityPresenter(private val mView: FeedDeleteActivityView,
                                  private val feedInteractor: FeedInteractor) {
    private val mFeedApiCall: FeedApiCaller = FeedApiCaller(feedInteractor)
    private var mFeedViewModel: FeedViewModel? = null
    var rowPosition = 0
    var action = 0

    fun getIntentBundle(intent: Intent?) {
        mFeedViewModel = intent?.getParcelableExtra("feedViewModel")
        rowPosition = intent?.getIntExtra("position", 0) ?: 0
        action = intent?.getIntExtra("FEED ACTION", 0) ?: 0
        when {
            // Feed id 0 closes the screen at once. A missing model gives a null id, which falls
            // through to the action check.
            mFeedViewModel?.feed?.feedId == 0 -> {
                mView.destroyView()
            }
            // Any other action, including the default 0, leaves the view untouched.
            action == Constant.FEED_HIDE_INTENT -> {
                mView.showDeleteView(View.VISIBLE)
                mView.showProgress(View.GONE)
                mView.initHideView()
            }
        }
    }

    fun doHideFeed() {
        when (val feedId = mFeedViewModel?.feed?.feedId) {
            // Id 0 cancels the screen, as in getIntentBundle.
            0 -> {
                mView.destroyView()
            }
            null -> {
                // without a feed id there is nothing to hide
            }
            else -> {
                mView.showProgress(View.VISIBLE)
                // Both callbacks hide the progress bar first. Success hands the stored model back,
                // and failure passes on the error response.
                mFeedApiCall.doHideFeed(feedId, {
                    mView.showProgress(View.GONE)
                    mView.hideSuccessful(mFeedViewModel)
                }, {
                    mView.showProgress(View.GONE)
                    mView.showError(it)
                })
            }
        }
    }
}
