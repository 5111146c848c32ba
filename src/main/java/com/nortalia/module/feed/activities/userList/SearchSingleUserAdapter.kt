/*
 * Backs a recycler with a list of users, using one layout and one click listener for every row.
 * update must supply a list before the recycler asks for a count or row, since dataModel starts
 * unset.
 */
package com.nortalia.module.feed.activities.userList

import com.nortalia.module.base.customView.customRecycler.BaseAdapterManager
import com.nortalia.module.base.customView.customRecycler.ItemClickListener
import com.nortalia.module.feed.dataModel.User

class SearchSingleUserAdapter(
    layout: Int,
    clickListener: ItemClickListener
) : BaseAdapterManager() {
    private lateinit var dataModel: List<User>
    private var mLayout: Int = layout
    private var mClickListener: ItemClickListener? = clickListener

    override fun getObjForPosition(position: Int): Any? {
        // A position past the end gives null rather than throwing.
        return if (dataModel.size > position) dataModel[position] else null
    }

    fun update(modelList: List<User>?) {
        // A null list is ignored and the previous data stays shown.
        if (modelList != null) {
            dataModel = modelList
            notifyDataSetChanged()
        }
    }


    override fun getViewTypeForPosition(position: Int): Int {
        // The layout id doubles as the only view type.
        return mLayout
    }

    override fun getCallbackForPosition(position: Int): ItemClickListener? {
        return mClickListener
    }

    override fun getItemCount(): Int {
        return dataModel.size
    }


}
