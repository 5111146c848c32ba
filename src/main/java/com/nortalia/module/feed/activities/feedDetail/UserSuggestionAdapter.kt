package com.nortalia.module.feed.activities.feedDetail

import com.nortalia.module.base.customView.customRecycler.BaseAdapterManager
import com.nortalia.module.base.customView.customRecycler.ItemClickListener
import com.nortalia.module.feed.dataModel.User

class UserSuggestionAdapter(layout: Int, clickListener: ItemClickListener) : BaseAdapterManager() {
    private var mLayout = layout
    private var mClickListener: ItemClickListener? = clickListener
    // Will hold the dataModel displayed here
    private var dataModel: List<User> = ArrayList()

    override fun getObjForPosition(position: Int): Any? {
        // Out-of-range positions yield null instead of throwing.
        return if (dataModel.size>position) dataModel[position] else null
    }

    override fun getCallbackForPosition(position: Int): ItemClickListener? {
        // What listener(s) should I pass to your holders?
        return mClickListener
    }

    override fun getViewTypeForPosition(position: Int): Int {
        // What Layouts do I want to display for each object in my array?
        return mLayout
    }
    override fun getItemCount(): Int {
        return dataModel.size
    }

    fun update(modelList: List<User>?) {
        // A null list is ignored and the current rows stay. Otherwise the list is kept as given
        // and all rows redraw.
        if (modelList != null) {
            this.dataModel =modelList
            notifyDataSetChanged()
        }
    }
}
