/*
 * Supplies a list of settings menu items to the shared recycler adapter base, giving every
 * position the same layout and click listener.
 */
package com.nortalia.torvotec.activity.settings.adapters

import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener
import com.nortalia.torvotec.customViews.customRecycler.BaseAdapterManager

class SettingsMenuListAdapter(private var layout: Int, var customOnClickListener : CustomOnClickListener) : BaseAdapterManager() {

    private var modelList: List<SettingsMenuItem> = ArrayList()

    fun updateList(modelList: List<SettingsMenuItem>) {
        // The caller's list is stored by reference, so it replaces the previous list outright.
        this.modelList = modelList
        notifyDataSetChanged()
    }

    override fun getViewTypeForPosition(position: Int): Int =layout

    override fun getCallbackForPosition(position: Int): Any {
        return customOnClickListener
    }

    override fun getItemCount(): Int = if (!modelList.isEmpty()) modelList.size else 0

    /**
     * An empty list yields null for any position; otherwise the position indexes the list
     * directly.
     */
    override fun getObjForPosition(position: Int): Any? = if (!modelList.isEmpty()) modelList[position] else null
}
