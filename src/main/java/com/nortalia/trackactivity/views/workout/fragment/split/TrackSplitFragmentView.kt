/*
 * Callback the presenter uses to push a split list for display.
 */
package com.nortalia.trackactivity.views.workout.fragment.split

import com.nortalia.trackactivity.database.entity.SplitEntity

interface TrackSplitFragmentView {
    fun updateSplitList(list: ArrayList<SplitEntity>)

}
