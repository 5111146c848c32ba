/*
 * Filters incoming split lists for the view. Empty lists and lists whose size equals the last
 * forwarded size are ignored; for example, sizes 3, 3, 4 forward 3, skip, then forward 4.
 */
package com.nortalia.trackactivity.views.workout.fragment.split

import com.nortalia.trackactivity.database.entity.SplitEntity

class TrackSplitFragmentPresenter(private val view: TrackSplitFragmentView) {
    private var mActivityType: String? = null
    private var mIsKm: Boolean = true
    var finalList: ArrayList<SplitEntity> = ArrayList()
    var lastSize = 0

    fun constructList(splitList: ArrayList<SplitEntity>) {
        if (splitList.isNullOrEmpty()) {
            return
        }
        if (lastSize == splitList.size) {
            return
        }
        lastSize = splitList.size

        finalList = splitList
        view.updateSplitList(splitList)
    }

    fun updateSetting(activityType: String?, isKm: Boolean?) {
        this.mActivityType = activityType
        // A null flag is stored as true.
        this.mIsKm = isKm ?: true
    }
}
