/*
 * Feeds Leader rows to the recycler base class, with an optional header layout at position 0. The
 * base class reads rows, view types and the shared click listener through the get…ForPosition
 * overrides, and updateList fills or extends the list.
 */
package com.nortalia.torvotec.activity.leaderboard.fragments

import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener
import com.nortalia.torvotec.customViews.customRecycler.BaseAdapterManager
import com.nortalia.torvotec.model.leaderboard.Leader

class LeaderBoardAdapter(
    private val layoutHeader: Int,
    private val layoutRow: Int,
    val customOnClickListener: CustomOnClickListener?
) : BaseAdapterManager() {

    private var modelList: ArrayList<Leader?>? = null

    /**
     * With a nonzero layoutHeader, positions 0,1,2 give header,row,row, and row 0 still binds
     * modelList[0].
     */
    override fun getViewTypeForPosition(position: Int): Int {
        return if (layoutHeader != 0)
            if (position == 0) layoutHeader
            else layoutRow
        else layoutRow
    }

    fun clearData() {
        modelList?.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns null for a null or empty list and past the end, so position 5 of three rows gives
     * null.
     */
    override fun getObjForPosition(position: Int): Any? {
        return if (modelList.isNullOrEmpty())
            null
        else if (modelList!!.size > position)
            modelList!![position]
        else null
    }

    fun updateList(list: List<Leader?>?, isClear: Boolean) {
        // Null or empty input changes nothing, even when isClear is true.
        if (list.isNullOrEmpty()) return
        if (isClear) {
            clearData()
        }
        if (modelList.isNullOrEmpty()) {
            // The list is cast, not copied, so later appends also grow the caller's list.
            this.modelList = list as ArrayList<Leader?>
            notifyDataSetChanged()
        } else {
            // Existing ranks 1,2,3 and new ranks 1,3,4 append 1 and 4 but skip 3.
            list.map { newObj ->
                val key = modelList?.findLast { it?.rank == newObj?.rank }
                // Append entries whose rank is not present yet or matches the first entry's rank
                if (key?.rank == modelList?.get(0)?.rank || key == null) {
                    modelList?.add(newObj)
                    notifyItemInserted((modelList?.size ?: 1) - 1)
                }
            }
        }
    }

    override fun getCallbackForPosition(position: Int): Any? {
        return customOnClickListener
    }

    override fun getItemCount(): Int {
        return modelList?.size ?: 0
    }
}
