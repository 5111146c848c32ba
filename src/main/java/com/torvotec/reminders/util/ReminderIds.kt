/*
 * Fixed numeric ids for the reminders, distinct across all six entries.
 */
package com.torvotec.reminders.util

enum class ReminderIds(val value: Int) {

    WATER(1),
    BREAKFAST(2),
    LUNCH(3),
    SNACKS(4),
    DINNER(5),
    WATER2(6)
}
