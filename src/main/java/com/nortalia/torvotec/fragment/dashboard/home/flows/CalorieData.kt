/*
 * Holds one day's calorie figures and turns them into a display message. The message is computed
 * on construction and can be rebuilt with resetMessage. It chooses between a prompt to log a meal,
 * present-tense surplus or lack wording for today, and past-tense wording for other days, always
 * quoting the absolute balance.
 */
package com.nortalia.torvotec.fragment.dashboard.home.flows

import android.text.format.DateUtils

import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R

import java.util.Date

import kotlin.math.abs

data class CalorieData(
    val target: Int = 0,
    val meals: Int = 0,
    val resting: Int = 0,
    val active: Int = 0,
    val balance: Int = 0,
    var message: String = "",
    val goal: String = "",
    val isLosingWeight: Boolean = false,
    val date: Date = Date()
) {
    /**
     * Any message passed to the constructor is overwritten here.
     */
    init {
        resetMessage()
    }

    fun resetMessage() {
        message = when {
            meals == 0 -> // Default state when no meals logged
                GlobalAppData.getInstance().getString(R.string.android_main_please_log_meal)
            DateUtils.isToday(date.time) -> {
                // A zero balance falls into the lack branch, so the lack text is shown with 0.
                if (balance > 0)
                    GlobalAppData.getInstance()
                        .getString(R.string.android_main_calorie_surplus, abs(balance))
                else
                    GlobalAppData.getInstance().getString(R.string.android_main_calorie_lack, abs(balance))
            }
            // For a past day, a balance of -300 takes the else branch and shows the past lack text
            // with 300.
            balance > 0 -> GlobalAppData.getInstance().getString(R.string.android_main_calorie_surplus_past, abs(balance))
            else -> GlobalAppData.getInstance().getString(R.string.android_main_calorie_lack_past, abs(balance))
        }
    }
}
