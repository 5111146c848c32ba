/*
 * Feeds a list of Item objects to BaseAdapterManager. It reports one fixed layout as the view type
 * and the same click listener as the callback for every position, and updateList swaps the whole
 * list and redraws.
 */
package com.torvotec.mindfulness.adapters

import com.torvotec.mindfulness.base.adapter.BaseAdapterManager
import com.torvotec.mindfulness.base.adapter.CustomOnClickListener
import com.torvotec.mindfulness.models.Item

class IntroRecyclerViewAdapter(
        private var layout: Int,
        var customOnClickListener: CustomOnClickListener
) : BaseAdapterManager() {

    private var modelList: List<Item> = ArrayList()

    fun updateList(modelList: List<Item>) {
        this.modelList = modelList
        this.notifyDataSetChanged()
    }

    override fun getViewTypeForPosition(position: Int): Int {
        return layout
    }

    override fun getCallbackForPosition(position: Int): Any {
        return customOnClickListener
    }

    override fun getItemCount(): Int {
        return if (modelList.isNotEmpty()) {
            modelList.size
        } else
            0
    }

    /**
     * With an empty list the count is 0, so the null branch matches no bound position.
     */
    override fun getObjForPosition(position: Int): Any? {
        return if (modelList.isNotEmpty()) {
            modelList[position]
        } else null
    }

}
