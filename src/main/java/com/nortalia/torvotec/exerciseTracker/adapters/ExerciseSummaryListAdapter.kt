/*
 * Supplies a list of ExerciseSummaryItem rows to BaseAdapterManager, with one click listener
 * shared by every row. updateList replaces the whole list and then reports a full data change.
 */
package com.nortalia.torvotec.exerciseTracker.adapters

import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener
import com.nortalia.torvotec.customViews.customRecycler.BaseAdapterManager

class ExerciseSummaryListAdapter(private var layout: Int, var customOnClickListener: CustomOnClickListener)
    : BaseAdapterManager() {

    private var modelList: List<ExerciseSummaryItem> = ArrayList()

    fun updateList(modelList: List<ExerciseSummaryItem>) {
        this.modelList = modelList
        notifyDataSetChanged()
    }

    /**
     * The layout resource id serves as the view type, the same for every position.
     */
    override fun getViewTypeForPosition(position: Int): Int {
        return layout
    }

    override fun getCallbackForPosition(position: Int): Any {
        return customOnClickListener
    }

    override fun getItemCount(): Int {
        return if(modelList.isNotEmpty()) modelList.size else 0
    }

    override fun getObjForPosition(position: Int): Any? {
        // An empty list yields null; otherwise position must be below modelList.size, or indexing
        // throws.
        return if(modelList.isNotEmpty()) modelList[position] else null
    }
}
