/*
 * Data-binding adapters for RecyclerView: one picks a horizontal or vertical linear layout from an
 * XML attribute, the other fills the list with weekday rows using a non-clickable row layout.
 */
package com.torvotec.reminders.util

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvotec.reminders.R
import com.torvotec.reminders.adapters.WeekDaysListAdapter
import com.torvotec.reminders.models.WeekDayItem

@BindingAdapter("makeHorizontal")
fun RecyclerView.makeHorizontal(horizontal: Boolean) {
    this.layoutManager =
        if (horizontal) LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        else LinearLayoutManager(context)
}

@BindingAdapter("setWeekDays")
fun RecyclerView.setBooks(weekDays: List<WeekDayItem>?) {
    // A null list leaves any existing adapter in place.
    weekDays?.let {
        this.adapter =
            WeekDaysListAdapter(R.layout.row_week_days_item_non_clickable, weekDays) { row, i ->

            }
    }
}
