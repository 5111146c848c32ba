/*
 * Small shared helpers for rounding, text, time spans, ordinals, ages and dates. None keeps state:
 * each works only on its receiver and arguments. Those that take a Context read their wording from
 * string resources. The time formats use Locale.US, so their digits don't follow the device
 * language.
 */
package com.torvotec.core.extensions

import android.content.Context
import android.text.format.DateUtils
import com.torvotec.core.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.roundToLong

fun Float.round(decimals: Int): Float {
    // Scales, rounds to a whole number and scales back: 2.346 with 2 decimals gives 234.6, then
    // 235, then 2.35. A negative count of decimals rounds to tens, hundreds and so on.
    val factor = 10f.pow(decimals)
    return (this * factor).roundToInt() / factor
}

fun Double.round(decimals: Int): Double {
    val factor = 10.0.pow(decimals)
    return (this * factor).roundToLong() / factor
}

/** "WALKING" and "walking" both give "Walking". */
fun String.asCapitalized(): String =
    lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }

/** Seconds as minutes and seconds through format, e.g. 75 with "%02d:%02d" gives "01:15". */
fun Long.asFormattedTime(format: String): String = String.format(Locale.US, format, this / 60, this % 60)

/** Milliseconds as "h:mm:ss", or "mm:ss" under an hour. */
fun Long.formatTimeDuration(): String {
    val hours = TimeUnit.MILLISECONDS.toHours(this)
    // The remainders keep only what is below the next unit: 3,725,000 ms is 1 h, 2 min and 5 s, so
    // "1:02:05".
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(this) % 60
    return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
    else String.format(Locale.US, "%02d:%02d", minutes, seconds)
}

/** Only the English ordinal suffix of number: 1 gives "st", 12 "th", 22 "nd". */
fun onlyOrdinalOf(number: Int): String = when (number % 100) {
    // Tested first because 11, 12 and 13 take "th" though they end in 1, 2 and 3. Through % 100
    // the same holds for 111, 212 and 313.
    11, 12, 13 -> "th"
    else -> when (number % 10) {
        1 -> "st"
        2 -> "nd"
        3 -> "rd"
        else -> "th"
    }
}

/** 5 gives "5th". */
fun Int.ordinalOf(): String = "$this${onlyOrdinalOf(this)}"

/** Whole years from this birth date to today. */
fun Date.toAge(): Int {
    val birth = Calendar.getInstance().apply { time = this@toAge }
    val today = Calendar.getInstance()
    var age = today[Calendar.YEAR] - birth[Calendar.YEAR]
    // The age is one year less while this year's birthday is still ahead, judged by month and then
    // by day of month.
    if (today[Calendar.MONTH] < birth[Calendar.MONTH] ||
        (today[Calendar.MONTH] == birth[Calendar.MONTH] && today[Calendar.DAY_OF_MONTH] < birth[Calendar.DAY_OF_MONTH])
    ) age--
    return age
}

/** Minutes as "1 hr 30 min", "2 hr" or "45 min". */
fun Int.toFormattedDurationFromMinutes(context: Context): String {
    // 90 gives 1 and 30, so both parts; 120 gives 2 and 0, so hours alone; 0 falls through to the
    // minutes string.
    val hours = this / 60
    val minutes = this % 60
    return when {
        hours > 0 && minutes > 0 -> context.getString(R.string.core_duration_hours_minutes, hours, minutes)
        hours > 0 -> context.getString(R.string.core_duration_hours, hours)
        else -> context.getString(R.string.core_duration_minutes, minutes)
    }
}

/** Seconds as minutes the same way, or "40 sec" under a minute. */
fun Int.toFormattedDurationFromSeconds(context: Context): String =
    if (this < 60) context.getString(R.string.core_duration_seconds, this)
    else (this / 60).toFormattedDurationFromMinutes(context)

/** "Today" or "Yesterday" for those days, else the date through dateFormat. */
fun Date.toHumanReadableDate(context: Context, dateFormat: SimpleDateFormat): String =
    if (DateUtils.isToday(time) || DateUtils.isToday(time + DateUtils.DAY_IN_MILLIS))
        /**
         * The second test holds for yesterday, since a day later that moment is today. Passing a
         * day as the smallest unit makes the platform word the span in days, not hours.
         */
        DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString()
    else dateFormat.format(this)

fun json(build: JsonObjectBuilder.() -> Unit) = JsonObjectBuilder().json(build)

/**
 * Rounds up only from the rule's fraction on: with THREE_QUARTER 2.75 gives 3 and 2.7 gives 2.
 */
fun dynamicRoundToInt(number: Double, rule: RoundingRule): Int {
    val threshold = when (rule) {
        RoundingRule.QUARTER -> 0.25
        RoundingRule.ONE_THIRD -> 1.0 / 3
        RoundingRule.HALF -> 0.5
        RoundingRule.TWO_THIRD -> 2.0 / 3
        RoundingRule.THREE_QUARTER -> 0.75
    }
    // floor goes down for negatives too: -1.2 gives whole -2 and fraction 0.8, so with HALF the
    // result is -1.
    val whole = floor(number)
    return (if (number - whole >= threshold) whole + 1 else whole).toInt()
}
