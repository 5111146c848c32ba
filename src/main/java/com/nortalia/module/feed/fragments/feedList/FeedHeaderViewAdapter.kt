/*
 * Supplies a shared recycler base with a list of badges, using one fixed row layout and one click
 * listener for every position.
 */
package com.nortalia.module.feed.fragments.feedList

import com.nortalia.module.base.customView.customRecycler.BaseAdapterManager
import com.nortalia.module.base.customView.customRecycler.ItemClickListener
import com.nortalia.module.feed.dataModel.TopAppreciateBadge

class FeedHeaderViewAdapter(private val rowView: Int, private val  clickListener: ItemClickListener?) : BaseAdapterManager() {

    /**
     * Set only by update with a non-null list, so asking for the item count before that throws.
     */
    private lateinit var dataModel: List<TopAppreciateBadge?>

    fun update(modelList: List<TopAppreciateBadge?>?) {
        if(modelList != null){
            dataModel = modelList
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = dataModel.size

    override fun getCallbackForPosition(position: Int) = clickListener

    override fun getViewTypeForPosition(position: Int) = rowView

    /**
     * Positions past the end of the list return null instead of throwing.
     */
    override fun getObjForPosition(position: Int) = if(dataModel.size > position) dataModel[position] else null
}
