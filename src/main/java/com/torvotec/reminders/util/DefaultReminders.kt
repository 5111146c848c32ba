/*
 * Holds the preset reminders, one enum entry each, with an id and tag from ReminderIds and
 * ReminderTags, string resources for title and description, and a default time of day; all start
 * switched off.
 */
package com.torvotec.reminders.util

/**
 * These properties are var, so a change made to an entry at runtime is seen by every user of that
 * shared enum constant.
 */
enum class DefaultReminders(
    var id: Int,
    var title: Int,
    var tag: String,
    var desc: Int,
    var hourOfTheDay: Int,
    var minute: Int,
    var state: Boolean
) {
    /**
     * Hour uses 24-hour values, as DINER's 21 shows, so WATER defaults to 12:23.
     */
    WATER(
        ReminderIds.WATER.value,
        com.torvotec.reminders.R.string.title_water_reminder_1,
        ReminderTags.WATER.value,
        com.torvotec.reminders.R.string.desc_water_reminder_1,
        12,
        23,
        false
    ),
    BREAKFAST(
        ReminderIds.BREAKFAST.value,
        com.torvotec.reminders.R.string.title_meal_reminder_breakfast,
        ReminderTags.BREAKFAST.value,
        com.torvotec.reminders.R.string.desc_meal_reminder_breakfast,
        9,
        0,
        false
    ),
    LUNCH(
        ReminderIds.LUNCH.value,
        com.torvotec.reminders.R.string.title_meal_reminder_lunch,
        ReminderTags.LUNCH.value,
        com.torvotec.reminders.R.string.desc_meal_reminder_lunch,
        13,
        20,
        false
    ),
    SNACKS(
        ReminderIds.SNACKS.value,
        com.torvotec.reminders.R.string.title_meal_reminder_snacks,
        ReminderTags.SNACKS.value,
        com.torvotec.reminders.R.string.desc_meal_reminder_snacks,
        16,
        10,
        false
    ),
    /**
     * The entry is named DINER while its id and tag come from DINNER, so name lookups on this enum
     * must use DINER.
     */
    DINER(
        ReminderIds.DINNER.value,
        com.torvotec.reminders.R.string.title_meal_reminder_dinner,
        ReminderTags.DINNER.value,
        com.torvotec.reminders.R.string.desc_meal_reminder_dinner,
        21,
        20,
        false
    ),
}
