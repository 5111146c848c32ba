/*
 * Feeds BaseAdapterManager one row per FeedSortType, using a single layout and the same click
 * listener for every row. update swaps in a new list and redraws all rows; a null list is ignored,
 * so the previous rows stay.
 */
package com.nortalia.module.feed.fragments.feedShort

import com.nortalia.module.base.customView.customRecycler.BaseAdapterManager
import com.nortalia.module.base.customView.customRecycler.ItemClickListener
import com.nortalia.module.base.model.FeedSortType

class FeedSortTypeAdapter(layout: Int, clickListener: ItemClickListener) :
    BaseAdapterManager() {
    private var mLayout: Int = layout
    private var mClickListener: ItemClickListener? = clickListener
    private var dataModel: List<FeedSortType> = ArrayList()

    fun update(modelList: List<FeedSortType>?) {
        if (modelList != null) {
            this.dataModel = modelList
            notifyDataSetChanged()
        }
    }

    override fun getViewTypeForPosition(position: Int): Int {
        return mLayout
    }

    override fun getCallbackForPosition(position: Int): ItemClickListener? {
        return mClickListener
    }

    /**
     * Positions past the end of the list yield null instead of throwing.
     */
    override fun getObjForPosition(position: Int): Any? {
        return if (dataModel.size > position)
            dataModel[position]
        else
            null
    }

    override fun getItemCount(): Int {
        return dataModel.size
    }
}
