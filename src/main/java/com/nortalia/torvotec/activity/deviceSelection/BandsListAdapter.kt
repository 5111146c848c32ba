/*
 * Feeds a list of strings to a recycler adapter base. Every row uses the one layout id given at
 * construction and the same click callback, and each row's bound object is the string at its
 * position.
 */
package com.nortalia.torvotec.activity.deviceSelection

import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener
import com.nortalia.torvotec.customViews.customRecycler.BaseAdapterManager

class BandsListAdapter(
    private var layout: Int,
    var customOnClickListener: CustomOnClickListener
) :
    BaseAdapterManager() {
    private var modelList: List<String> = ArrayList()


    fun updateList(modelList: List<String>) {
        this.modelList = modelList
        // No per-item diff is made, so every visible row is rebound after the swap.
        this.notifyDataSetChanged()
    }

    override fun getViewTypeForPosition(position: Int): Int {
        return layout
    }

    override fun getCallbackForPosition(position: Int): Any {
        return customOnClickListener
    }

    override fun getItemCount(): Int {
        return if (modelList.isNotEmpty()) modelList.size else 0
    }

    override fun getObjForPosition(position: Int): Any? {
        // An empty list gives null instead of indexing; with items, position must be below the
        // list size.
        return if (modelList.isNotEmpty()) {
            modelList[position]
        } else null
    }

}
