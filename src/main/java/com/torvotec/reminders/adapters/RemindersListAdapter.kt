/*
 * Feeds ReminderItem rows to ReminderBaseAdapterManager, which asks for the count, item, layout
 * and callbacks for each position. Every row gets the same layout and the same click and
 * check-change listeners. updateList swaps in the whole new list and triggers a full refresh.
 */
package com.torvotec.reminders.adapters

import com.torvotec.reminders.customInterfaces.CustomOnCheckChangedListener
import com.torvotec.reminders.customInterfaces.CustomOnClickListener
import com.torvotec.reminders.customRecycler.ReminderBaseAdapterManager
import com.torvotec.reminders.models.ReminderItem

class RemindersListAdapter(
    private var layout: Int,
    var customOnClickListener: CustomOnClickListener? = null,
    var customOnCheckChangedListener: CustomOnCheckChangedListener? = null
) : ReminderBaseAdapterManager() {

    /**
     * Starts empty, so getItemCount returns 0 until updateList is called.
     */
    private var modelList: List<ReminderItem> = ArrayList()

    fun updateList(modelList: List<ReminderItem>) {
        this.modelList = modelList
        notifyDataSetChanged()
    }

    override fun getViewType(position: Int) = layout

    override fun getCallbackOnCheckChanged(position: Int): Any? {
        return customOnCheckChangedListener
    }

    override fun getCallbackOnClick(position: Int): Any? {
        return customOnClickListener
    }

    override fun getItemCount() = modelList.size

    override fun getObjForPosition(position: Int): Any {
        return modelList[position]
    }
}
