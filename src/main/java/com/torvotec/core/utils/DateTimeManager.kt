/*
 * Holds shared SimpleDateFormat patterns and helper methods that parse strings or timestamps with
 * one format and render them with another. Each helper returns null instead of throwing when its
 * input is null or cannot be parsed, so callers must handle null. Formats are supplied by the
 * caller, and the instances declared here are reused on every call that passes them.
 */
package com.torvotec.core.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Suppress("unused")
object DateTimeManager {

    /**
     * Most patterns here pin Locale.ENGLISH, so month names, weekday names and the AM/PM marker do
     * not follow the device language.
     */
    @SuppressLint("SimpleDateFormat")
    val dateFormat: SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)

    /**
     * hh is the 1-12 clock hour, so the 'a' marker is needed to tell morning from afternoon.
     */
    @SuppressLint("SimpleDateFormat")
    val timeFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

    @SuppressLint("SimpleDateFormat")
    val dateFormatReverse: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    @SuppressLint("SimpleDateFormat")
    val dateFormatWithMonth: SimpleDateFormat = SimpleDateFormat("d MMM yyyy", Locale.ENGLISH)

    @SuppressLint("SimpleDateFormat")
    val dateWithMonth: SimpleDateFormat = SimpleDateFormat("dd MMM", Locale.ENGLISH)

    @SuppressLint("SimpleDateFormat")
    val dateFormat24 = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH)

    @SuppressLint("SimpleDateFormat")
    val dateFormat12 = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH)

    @SuppressLint("SimpleDateFormat")
    val dateFormatReverse24 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

    @SuppressLint("SimpleDateFormat")
    val dateFormatFitBit = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)

    @SuppressLint("SimpleDateFormat")
    val shortDayOfWeek = SimpleDateFormat("EE", Locale.ENGLISH)

    @SuppressLint("SimpleDateFormat")
    val shortDateOfMonth = SimpleDateFormat("dd", Locale.ENGLISH)

    @SuppressLint("SimpleDateFormat")
    val dateFormatBySlash = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)

    @SuppressLint("SimpleDateFormat")
    val dateFormatFullMonthDay = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)

    @SuppressLint("SimpleDateFormat")
    val dateFormatDateWeekTime = SimpleDateFormat("dd MMM, EEEE 'at' hh:mm a", Locale.ENGLISH)

    @SuppressLint("SimpleDateFormat")
    val dateFormatFullMonthDay2 = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)

    /**
     * Built without a locale, so this pattern and timeFormat12 use the device's default locale.
     */
    @SuppressLint("SimpleDateFormat")
    val timeFormat24 = SimpleDateFormat("HH:mm")

    @SuppressLint("SimpleDateFormat")
    val timeFormat12 = SimpleDateFormat("hh:mm a")

    /**
     * Combines the calendar day from inputDateString with the hour and minute from
     * inputTimeString, then formats the result with outputFormat.
     */
    fun convertDateAndTimeToDate(
        inputDateFormat: SimpleDateFormat,
        inputTimeFormat: SimpleDateFormat,
        outputFormat: SimpleDateFormat,
        inputDateString: String?,
        inputTimeString: String?
    ): String? {

        inputDateString ?: return null
        inputTimeString ?: return null

        // A ParseException from either parse is caught below and turned into null.
        return try {
            val date = inputDateFormat.parse(inputDateString)
            val time = inputTimeFormat.parse(inputTimeString)

            if (date == null || time == null) {
                null
            } else {
                val calendar = Calendar.getInstance()
                calendar.time = date

                val startCal = Calendar.getInstance()
                startCal.time = time

                // Example: "02:30 PM" parsed by timeFormat gives HOUR_OF_DAY 14 and MINUTE 30.
                val hourOfDay = startCal.get(Calendar.HOUR_OF_DAY)
                val minuteOfHour = startCal.get(Calendar.MINUTE)

                // Only hour and minute are copied; seconds and milliseconds keep the values parsed
                // from the date string.
                calendar[Calendar.HOUR_OF_DAY] = hourOfDay
                calendar[Calendar.MINUTE] = minuteOfHour

                val dateTime = calendar.time

                return outputFormat.format(dateTime)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Re-renders a date string in another pattern. For example, yyyy-MM-dd read by
     * dateFormatReverse becomes dd-MM-yyyy through dateFormat.
     */
    fun convertDateObject(date: String?, inputFormat: SimpleDateFormat, outputFormat: SimpleDateFormat): String? {
        date ?: return null
        return try {
            val date = inputFormat.parse(date)
            date?.let {
                return outputFormat.format(date)
            } ?: null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * timeStamp is read as milliseconds since the epoch, as Date(Long) expects, and the output
     * uses outputFormat's time zone.
     */
    fun convertDateObject(timeStamp: Long, outputFormat: SimpleDateFormat): String? {
        return try {
            val dateTime = Date(timeStamp)
            outputFormat.format(dateTime)
        } catch (fe: Exception) {
            // Unlike the other helpers, this one prints the stack trace before returning null.
            fe.printStackTrace()
            null
        }
    }

    /**
     * Returns the parsed Date, or null when the string is null or does not match format.
     */
    fun convertStringToDate(dateString: String?, format: SimpleDateFormat): Date? {
        dateString ?: return null
        return try {
            format.parse(dateString)
        } catch (e: Exception) {
            null
        }
    }

}
