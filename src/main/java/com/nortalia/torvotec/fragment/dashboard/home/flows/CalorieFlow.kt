/*
 * Builds a flow that emits CalorieData for one date. It fetches meal, resting and active calories
 * on the IO dispatcher. It maps the logged-in user's goal code to a label and a weight-loss flag,
 * then sends the result from the Main dispatcher.
 */
package com.nortalia.torvotec.fragment.dashboard.home.flows

import com.nortalia.module.base.BaseApplication
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.util.CalorieFetch

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * A new fetch starts on each collection, and one value is emitted per callback invocation.
 */
fun caloriesFlow(date: Date): Flow<CalorieData> = channelFlow {
    launch(Dispatchers.IO) {
        CalorieFetch.fetchCalories(date) { meals, resting, active ->
            val balance = meals - resting - active
            var isLosingWeight = false

            // Only two of the codes set isLosingWeight. A null or unrecognized goal gives an empty
            // label and false.
            val goal = when (BaseApplication.loginModel?.torvotecData?.goal) {
                "loose_belly_fat" -> {
                    isLosingWeight = true
                    GlobalAppData.getInstance().getString(R.string.android_main_goal_reduce_fat)
                }
                "maintain" -> {
                    GlobalAppData.getInstance().getString(R.string.android_main_goal_be_fitter)
                }
                "gain" -> {
                    GlobalAppData.getInstance().getString(R.string.android_main_goal_gain_muscle)
                }
                "loose" -> {
                    isLosingWeight = true
                    GlobalAppData.getInstance().getString(R.string.android_main_goal_lose_weight)
                }
                else -> {
                    ""
                }
            }

            // send suspends, so it runs inside a coroutine. The message itself is built by
            // CalorieData's init on this dispatcher.
            launch(Dispatchers.Main) {
                send(
                    CalorieData(
                        meals = meals,
                        resting = resting,
                        active = active,
                        balance = balance,
                        goal = goal,
                        isLosingWeight = isLosingWeight,
                        date = date
                    )
                )
            }
        }
    }
}
