/*
 * Supplies WeekDayItem rows to ReminderBaseAdapterManager, giving every position one layout, one
 * click listener and no check-change callback. The list starts as getAllWeekDays(), but the init
 * block replaces it at once with the constructor's list.
 */
package com.torvotec.reminders.adapters

import com.torvotec.reminders.customInterfaces.CustomOnClickListener
import com.torvotec.reminders.customRecycler.ReminderBaseAdapterManager
import com.torvotec.reminders.models.WeekDayItem
import com.torvotec.reminders.util.getAllWeekDays

class WeekDaysListAdapter(
    val layout: Int,
    weekDaysWithReminder: List<WeekDayItem>,
    val onClickListener: CustomOnClickListener? = null
) : ReminderBaseAdapterManager() {

    private var dayOfTheWeek: List<WeekDayItem> = getAllWeekDays()

    init {
        updateWeekDays(weekDaysWithReminder)
    }

    fun updateWeekDays(weekDaysWithReminder: List<WeekDayItem>) {
        // Copies the list, so later changes to the caller's list stay out of the adapter until
        // this is called again.
        this.dayOfTheWeek = weekDaysWithReminder.toMutableList()
        notifyDataSetChanged()
    }

    override fun getViewType(position: Int) = layout

    override fun getCallbackOnCheckChanged(position: Int): Any? {
        return null
    }

    override fun getCallbackOnClick(position: Int): Any? {
        return onClickListener
    }

    override fun getItemCount() = dayOfTheWeek.size

    override fun getObjForPosition(position: Int): Any {
        return dayOfTheWeek[position]
    }
}
