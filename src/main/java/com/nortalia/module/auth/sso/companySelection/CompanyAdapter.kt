/*
 * Supplies a recycler adapter with a list of company name strings, every row sharing one layout
 * and one click listener. update swaps in a new list and refreshes the whole view.
 */
package com.nortalia.module.auth.sso.companySelection

import com.nortalia.module.base.customView.customRecycler.BaseAdapterManager
import com.nortalia.module.base.customView.customRecycler.ItemClickListener

 class CompanyAdapter(private val mLayout: Int, private val mClickListener: ItemClickListener) : BaseAdapterManager() {

    private var dataModel: List<String> = mutableListOf()

    override fun getViewTypeForPosition(position: Int): Int {
        return mLayout
    }

    /**
     * A position past the end of the list yields null rather than throwing.
     */
    override fun getObjForPosition(position: Int): Any? {
        return if (dataModel.size > position) dataModel[position] else null
    }

    override fun getCallbackForPosition(position: Int): ItemClickListener? {
        return mClickListener
    }

    override fun getItemCount(): Int {
        return dataModel.size
    }

    /**
     * A null list is ignored, so the rows already shown stay in place.
     */
    fun update(modelList: List<String>?) {
        if (modelList != null) {
            this.dataModel = modelList
            notifyDataSetChanged()
        }
    }
}
