package com.torvotec.reminders.util

/**
 * Values are capitalised labels, unlike the lowercase strings in ReminderTags.
 */
enum class MealBreaks(val value: String) {
    //Breakfast, Lunch, Snacks, Dinner
    BREAKFAST("Breakfast"),
    LUNCH("Lunch"),
    SNACKS("Snacks"),
    DINNER("Dinner")
}
