/*
 * RecyclerView adapter for the filter tabs, using one layout and one shared click listener. update
 * keeps the passed list itself rather than a copy. selectedTag marks exactly the tabs whose
 * displayName matches the chosen filter and redraws, so isClicked changes also reach the
 * presenter's Filter objects.
 */
package com.nortalia.module.feed.activities.feedFilter

import com.nortalia.module.base.customView.customRecycler.BaseAdapterManager
import com.nortalia.module.base.customView.customRecycler.ItemClickListener
import com.nortalia.module.feed.dataModel.filter.Filter

class TagListAdapter(private val mLayout: Int, private val mClickListener: ItemClickListener) : BaseAdapterManager() {

    private var mArrayList = ArrayList<Filter>()

    override fun getObjForPosition(position: Int): Filter? = if (mArrayList.size > 0) mArrayList[position] else null

    override fun getViewTypeForPosition(position: Int): Int = mLayout

    override fun getCallbackForPosition(position: Int): Any = mClickListener

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    fun selectedTag(selectedFilter: Filter) {
        mArrayList.map {
            it.isClicked = (it.displayName == selectedFilter.displayName)
        }
        notifyDataSetChanged()
    }

    fun update(itemList: ArrayList<Filter>) {
        mArrayList = itemList
        notifyDataSetChanged()
    }

    /**
     * Uses Filter equality through indexOf and returns -1 when the filter is absent.
     */
    fun getItemPosition(item: Filter): Int {
        return mArrayList.indexOf(item)
    }
}
