/*
 * Pulls the four-digit year out of a day-month-year date string, and returns a fixed fallback year
 * when parsing fails.
 */
package com.torvotec.heartratetracker.core.processing

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object GetYear {
    fun getYearInt(dateString: String): Int {
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)

        // Falls back to this year when the date can't be parsed
        var intYear = 1991
        try {
            // For example "05-03-1984" parses, is reformatted with "yyyy" and becomes 1984.
            val date = dateFormat.parse(dateString)
            intYear =
                Integer.parseInt(SimpleDateFormat("yyyy", Locale.ENGLISH).format(date))
        } catch (e: ParseException) {
        }

        return intYear
    }
}
