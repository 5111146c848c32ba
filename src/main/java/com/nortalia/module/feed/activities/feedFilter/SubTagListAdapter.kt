/*
 * RecyclerView adapter for one tab's values, using one layout and one shared click listener.
 * update keeps the given list itself rather than a copy, so check changes made here also appear in
 * the caller's AlgoliaValue objects. selectedSubTag either toggles one value or makes the list
 * behave like radio buttons, then redraws.
 */
package com.nortalia.module.feed.activities.feedFilter

import com.nortalia.module.base.customView.customRecycler.BaseAdapterManager
import com.nortalia.module.base.customView.customRecycler.ItemClickListener
import com.nortalia.module.feed.dataModel.filter.AlgoliaValue

class SubTagListAdapter(private val mLayout: Int, private val mClickListener: ItemClickListener) : BaseAdapterManager() {

    private var mArrayList = ArrayList<AlgoliaValue>()

    var isMultiCheck = false

    /**
     * Returns null only when the list is empty.
     */
    override fun getObjForPosition(position: Int): AlgoliaValue? = if (mArrayList.size > 0) mArrayList[position] else null

    override fun getViewTypeForPosition(position: Int): Int = mLayout

    override fun getCallbackForPosition(position: Int): Any = mClickListener

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    /**
     * Items are matched by name, not id. Multi-check toggles the last item with that name;
     * single-check checks every item with that name and unchecks the rest.
     */
    fun selectedSubTag(item: AlgoliaValue) {

        if (isMultiCheck) {
            val dept = mArrayList.findLast { it.name == item.name }
            dept?.isChecked = !dept?.isChecked!!
        } else {
            mArrayList.map {
                it.isChecked = (it.name == item.name)
            }
        }
        notifyDataSetChanged()
    }

    fun update(itemList: ArrayList<AlgoliaValue>) {
        mArrayList = itemList
        notifyDataSetChanged()
    }
}
