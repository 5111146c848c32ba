/*
 * Shows a list of ReportReason rows, each with the layout and click listener given at
 * construction, which the base adapter looks up by position.
 */
package com.nortalia.module.feed.report

import com.nortalia.module.base.customView.customRecycler.BaseAdapterManager
import com.nortalia.module.base.customView.customRecycler.ItemClickListener

internal class ReportReasonsAdapter(
    private var mLayout: Int,
    clickListener: ItemClickListener
) : BaseAdapterManager() {
    private var mClickListener: ItemClickListener? = clickListener
    private var dataModel: List<ReportReason?> = ArrayList()

    /**
     * Past the end this yields null rather than throwing.
     */
    override fun getObjForPosition(position: Int): Any? = if (dataModel.size > position) dataModel[position] else null

    /**
     * A null list keeps the current rows; any other list replaces them and redraws every row.
     */
    fun update(modelList: List<ReportReason?>?) {
        if (modelList != null) {
            this.dataModel = modelList
            notifyDataSetChanged()
        }
    }

    override fun getViewTypeForPosition(position: Int): Int = mLayout

    override fun getCallbackForPosition(position: Int): ItemClickListener? = mClickListener

    override fun getItemCount(): Int = dataModel.size
}
