/*
 * Converts reminders between the UI model ReminderItem and the database ReminderEntity in both
 * directions, along with their weekday rows; day names become the numbers 1 to 7 through
 * dayNameToInt and turn back through intToDayName.
 */
package com.torvotec.reminders.util

import com.torvotec.core.database.entity.ReminderEntity
import com.torvotec.core.database.entity.ReminderWeekdayEntity
import com.torvotec.reminders.models.ReminderItem
import com.torvotec.reminders.models.WeekDayItem

fun ReminderItem.toReminderEntity(): ReminderEntity {
    val list = arrayListOf<ReminderWeekdayEntity>()
    this.weekDays.forEach {
        // Each weekday row takes the parent reminder's id and tag, which links it to its reminder.
        list.add(it.toWeekDayEntity(id, tag))
    }
    // weekDays is set through apply after construction because it is not a constructor argument
    // here.
    return ReminderEntity(
        id,
        tag,
        hourOfTheDay,
        minute,
        period,
        state,
        title,
        desc
    ).apply { weekDays = list }
}

fun ReminderEntity.toReminderItem(): ReminderItem {
    val list = arrayListOf<WeekDayItem>()
    this.weekDays.forEach {
        list.add(it.toWeekDayItem())
    }
    // Argument order differs from the entity, with title before tag and period before desc, so
    // keep it matched to ReminderItem's constructor.
    return ReminderItem(
        id,
        title,
        tag,
        period,
        desc,
        hour,
        minute,
        state,
        list
    )
}

fun WeekDayItem.toWeekDayEntity(id: Int, tag: String): ReminderWeekdayEntity =
    ReminderWeekdayEntity(
        id,
        tag,
        dayNameToInt(dayName),
        reminderOn
    )

fun ReminderWeekdayEntity.toWeekDayItem(): WeekDayItem =
    WeekDayItem(
        intToDayName(weekDay),
        reminderStatus
    )
