/*
 * Builds hashtag word lists for an activity: fixed tags from its burned calories and type, and
 * editable tags taken from the words of its title.
 */
package com.nortalia.torvotec.feedShare.activity.util

import com.nortalia.torvotec.fragment.dashboard.home.flows.ActivityData
import com.nortalia.torvotec.fragment.dashboard.home.flows.ActivityType

object ActivityHashTagUtils {

    fun getImmutableHashTags(activityData: ActivityData?): List<String> {
        val hashTags = arrayListOf<String>()
        // Null data or null calories count as 0, so neither gives "Activity"; a mindfulness entry
        // with calories gets both tags.
        if ( (activityData?.burnedCalories ?: 0f) > 0.0f) {
            hashTags.add("Activity")
        }
        if (activityData?.type == ActivityType.MINDFULNESS) {
            hashTags.add("Mindfulness")
        }
        return hashTags
    }

    fun getMutableHashTags(activityData: ActivityData?): List<String> {
        val list = arrayListOf<String>()
        // Splits on single spaces only, so "Morning  Run" gives ["Morning", "", "Run"]; a null
        // title returns an empty list.
        activityData?.title?.split(" ")?.forEach {
            list.add(it)
        }
        return list
    }
}
