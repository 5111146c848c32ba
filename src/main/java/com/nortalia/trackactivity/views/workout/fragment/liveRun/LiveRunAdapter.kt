/*
 * Feeds a recycler list of Leader rows to BaseAdapterManager: updateList replaces the stored rows
 * and refreshes, while the overrides answer each position with its row, one layout id and one
 * shared click listener.
 */
package com.nortalia.trackactivity.views.workout.fragment.liveRun

import com.nortalia.trackactivity.customViews.customRecycler.BaseAdapterManager
import com.nortalia.trackactivity.customViews.customRecycler.ItemClickListener
import com.nortalia.trackactivity.model.Leader

class LiveRunAdapter (private val layoutRow : Int, val customOnClickListener: ItemClickListener?) : BaseAdapterManager() {
    private var modelList : ArrayList<Leader>? = ArrayList()
    override fun getObjForPosition(position: Int): Any? {
        // Returns null for an empty list or a position past the end, e.g. size 3 and position 3.
        return if(modelList.isNullOrEmpty()) null
        else if((modelList?.size ?: 0) > position) modelList?.get(position) else null
    }

    fun updateList(list: List<Leader>?) {
        // A null list is ignored, so the rows already shown stay.
        if(list != null){
            modelList?.clear()
            modelList?.addAll(list)
            notifyDataSetChanged()
        }
    }
    override fun getViewTypeForPosition(position: Int): Int {
        return layoutRow
    }
    override fun getCallbackForPosition(position: Int): Any? {
        return customOnClickListener
    }

    override fun getItemCount(): Int {
        return modelList?.size ?: 0
    }
}
