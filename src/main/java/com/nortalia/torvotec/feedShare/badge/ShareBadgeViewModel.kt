/*
 * Carries a badge from the intent extras into LiveData for the share screen. setIntentData reads
 * the "BADGE" parcelable, and initBadge publishes its image, titles and two gradient colors.
 * initActivityType overrides the base hook to label the share as "badge" with the current time and
 * the badge's item id. If that hook runs before setIntentData, the id passed is null.
 */
package com.nortalia.torvotec.feedShare.badge

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nortalia.torvotec.feedShare.FeedShareViewModel
import com.nortalia.torvotec.manager.DateTimeManager
import com.nortalia.torvotec.model.badges.Badge
import java.util.Calendar

class ShareBadgeViewModel : FeedShareViewModel() {

    private var badge: Badge? = null

    private val imageUrlSource = MutableLiveData<String>()
    val imageUrl: LiveData<String> = imageUrlSource
    private val badgeHeaderSource = MutableLiveData<String>()
    val badgeHeader: LiveData<String> = badgeHeaderSource
    private val badgeSubHeaderSource = MutableLiveData<String>()
    val badgeSubHeader: LiveData<String> = badgeSubHeaderSource
    private val backgroundColorSource = MutableLiveData<IntArray>()
    val backgroundColor: LiveData<IntArray> = backgroundColorSource

    private fun initBadge(badge: Badge) {
        imageUrlSource.value = badge.image
        badgeHeaderSource.value = badge.shareTitle
        badgeSubHeaderSource.value = badge.shareText
        // The fallback colors apply when the badge has no background or lacks that side;
        // Color.parseColor throws on a malformed string.
        val top = badge.backGroundColor?.top ?: "#723867"
        val bottom = badge.backGroundColor?.bottom ?: "#9C27B0"
        backgroundColorSource.value = intArrayOf(Color.parseColor(top), Color.parseColor(bottom))
    }

    override fun initActivityType() {
        // Stamps the current device time, formatted with dateFormat24.
        val calendar = Calendar.getInstance()
        updateActivityType(
            "badge",
            DateTimeManager.dateFormat24.format(calendar.time)
        )
        setItemId(badge?.itemId)
    }

    fun setIntentData(bundle: Bundle?) {
        // With no extras, no LiveData is set, so the observers never fire.
        if (null == bundle) {
            return
        }
        // A missing key or a value of another type yields null, leaving the screen unfilled.
        badge = bundle.getParcelable("BADGE")
        badge?.let {
            initBadge(it)
        }
    }
}
