/*
 * Builds one NutritionData for a single day. On the IO dispatcher it turns the date into text,
 * reads that day's meal totals and water intake from the global repository, converts the water to
 * the user's preferred unit, formats the macros to one decimal, and emits the result once.
 */
package com.nortalia.torvotec.fragment.dashboard.home.flows

import com.torvotec.core.utils.DateTimeManager
import com.nortalia.torvotec.util.CalorieUtil
import com.nortalia.torvotec.util.UnitSystem
import com.torvotec.core.database.GlobalRepo
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

fun nutritionFlow(date: Date = Date()): Flow<NutritionData> = channelFlow {
    launch(Dispatchers.IO) {
        // Shadows the Date parameter with its text form in DateTimeManager.dateFormat, which both
        // repository queries below receive.
        val date = DateTimeManager.convertDateObject(date.time, DateTimeManager.dateFormat)

        // Fetch Food Stats
        val foodHistory = CalorieUtil().getFoodHistory(date, GlobalRepo.getInstance().mealRepository())
        // Calories are truncated, not rounded: 1234.9 becomes "1234".
        val totalCalorie = foodHistory.totalCalorie.toInt().toString()


        // Get water intake data for the selected date
        var todaysWater =
            GlobalRepo.getInstance().waterRepository().getWaterIntake(date)

        // Clamping stops a negative count from the repository reaching the conversion.
        if (todaysWater < 0) todaysWater = 0

        // Each intake unit counts as 0.25 litre
        val waterInLitre = todaysWater * 0.25f
        // For example, 6 units give 1.5 litres, which are then converted as
        // UnitSystem.Type.UserPref selects.
        val waterMeasure = UnitSystem.convertValue(UnitSystem.Metric.LITRE, waterInLitre, UnitSystem.Type.UserPref)

        val data = NutritionData(
            meals = totalCalorie,
            mealUnit = UnitSystem.getEnergyUnit(),
            water = waterMeasure.value.toString(),
            waterUnit = waterMeasure.symbol,
            totalCarbs = "${"%.1f".format(foodHistory.totalCrabs)} gm",
            totalProtein = "${"%.1f".format(foodHistory.totalProtein)} gm",
            totalFats = "${"%.1f".format(foodHistory.totalFat)} gm"
        )
        // Only one value is sent; channelFlow completes once this launched job finishes.
        send(data)
    }
}
