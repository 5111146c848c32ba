/*
 * Holds the state of the feed header: whether the appreciate variant is shown, the logged-in
 * user's profile image, and a hint text and icon chosen by that flag. The sort label is set once
 * during construction. It comes from a stored JSON list of sort options, so a later change to that
 * file is not reflected until a new instance is made.
 */
package com.nortalia.module.feed.dataModel

import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.commonUtils.FileHelper
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager
import com.nortalia.module.base.model.FeedSortType
import com.nortalia.module.feed.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FeedHeaderModel(appreciate: Boolean, var topAppreciateBadge: MutableList<TopAppreciateBadge>?) {
    val isAppreciate: Boolean = appreciate
    val profileImage: String? = CloudinaryManager.getInstance().getProfileImage(BaseApplication.loginModel?.cloudProfilePic)
    val topText: String? = if (appreciate) BaseApplication.mApplication?.getString(R.string.common_work_appreciate_action_hint) else ""
    val appricateIcon: Int = if (appreciate) R.drawable.ic_clap_fill else R.drawable.ic_recognize_trophy_fill
    var sortBy: String? = null
    var isFilteredFeed = false

    init {
        sortBy = populateFromFile()
    }

    /** Reads the stored sort options and returns the selected one's display value, or the first one's. */
    private fun populateFromFile(): String? {
        val feedSortJson = FileHelper.readFile(BaseApplication.mApplication, "feed_sort_type")
        // If the file content is null or empty, Gson yields null here, and the method returns
        // null.
        val feedSortLi: ArrayList<FeedSortType>? = Gson().fromJson(feedSortJson, object : TypeToken<ArrayList<FeedSortType>>() {}.type)
        var displayname: String? = null

        feedSortLi?.let {
            // With zero or one option there is nothing to choose between, so no label is returned.
            if (it.isEmpty() || it.size == 1)
                return null
            else {
                // If several options are flagged selected, the last one wins.
                displayname = (it.lastOrNull { it.isSelected })?.displayValue
                // This falls back to the first option's label when none is selected or the
                // selected one has an empty label.
                if (displayname.isNullOrEmpty()) {
                    displayname = feedSortLi[0].displayValue
                }
            }
        }
        return displayname
    }
}
