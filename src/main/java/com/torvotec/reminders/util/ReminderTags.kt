/*
 * String tags per reminder; WATER and WATER2 share "water".
 */
package com.torvotec.reminders.util

enum class ReminderTags(val value: String) {

    WATER("water"),
    BREAKFAST("breakfast"),
    LUNCH("lunch"),
    SNACKS("snacks"),
    DINNER("dinner"),
    WATER2("water")
}
