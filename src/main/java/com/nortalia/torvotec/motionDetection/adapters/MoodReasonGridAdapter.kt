/*
 * Supplies MoodReasonItem objects to BaseAdapterManager by answering its per-position queries for
 * view type, callback and bound object. Every position shares one layout id and one click
 * listener, and updateList swaps the backing list and refreshes all rows.
 */
package com.nortalia.torvotec.motionDetection.adapters

import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener
import com.nortalia.torvotec.customViews.customRecycler.BaseAdapterManager

class MoodReasonGridAdapter(private val layout: Int, var customOnClickListener: CustomOnClickListener) : BaseAdapterManager() {
    private var modelList: MutableList<MoodReasonItem> = mutableListOf()

    fun updateList(modelList: MutableList<MoodReasonItem>) {
        // The caller's list is kept by reference, so its later edits show only after another
        // refresh.
        this.modelList = modelList
        notifyDataSetChanged()
    }

    override fun getViewTypeForPosition(position: Int): Int {
        return layout
    }

    override fun getCallbackForPosition(position: Int): Any {
        return customOnClickListener
    }

    override fun getItemCount(): Int {
        return if (!modelList.isNullOrEmpty()) modelList.size else 0
    }

    override fun getObjForPosition(position: Int): Any? {
        return if (!modelList.isNullOrEmpty()) modelList[position] else null
    }
}
