/*
 * Builds the vitals list for one day and emits it once as a single snapshot. It looks up the
 * latest mood and the latest weight for the day, then every heart rate recorded that day, and adds
 * them in that fixed order. Mood and weight each add at most one row, and each heart rate adds one
 * row. If no records are found, an empty list is sent. The two private helpers turn a stored mood
 * level and a stored weight into the display text.
 */
package com.nortalia.torvotec.fragment.dashboard.home.flows

import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.util.UnitSystem
import com.nortalia.torvotec.utils.Constant
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.database.entity.MoodEntity
import com.torvotec.core.database.entity.WeightEntity
import com.torvotec.core.utils.DateTimeManager
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

/**
 * The query and mapping work runs in a child coroutine on Dispatchers.IO. channelFlow keeps the
 * channel open until that child finishes, so its single send reaches the collector.
 */
fun vitalsFlow(date: Date = Date()): Flow<List<VitalData>> = channelFlow {
    launch(Dispatchers.IO) {
        val data = ArrayList<VitalData>()

        // The mood and weight lookups are keyed by the date in dateFormat. The heart-rate query
        // below uses the same day reformatted with slashes.
        val selectedDate = DateTimeManager.convertDateObject(date.time, DateTimeManager.dateFormat)

        // --- Latest mood of the date ---
        GlobalRepo.getInstance().moodRepository().getMoodLatest(selectedDate)?.let { entity ->
            data.add(VitalData(Constant.MOOD_ID, "Mood", type = VitalType.MOOD).apply {
                iconResource = R.drawable.vfit_mood
                isClickable = true
                displayValue = moodDisplay(entity)
                displayTime = "${DateTimeManager.convertDateObject(entity.time, DateTimeManager.dateFormat24, DateTimeManager.timeFormat12)}"
                syncStatus = SyncStatus.SYNCED
            })
        }

        // --- Weight ---
        GlobalRepo.getInstance().weightRepository().getWeightLatest(selectedDate)?.let { entity ->
            data.add(VitalData(Constant.WEIGHT_ID, "Weight", type = VitalType.WEIGHT).apply {
                iconResource = R.drawable.vfit_weight
                isClickable = true
                displayValue = weightDisplay(entity)
                displayTime = "${DateTimeManager.convertDateObject(entity.time, DateTimeManager.dateFormat24, DateTimeManager.timeFormat12)}"
                syncStatus = SyncStatus.SYNCED
            })
        }
        // --- All heart rates of the date ---
        val selectedSlashDate = DateTimeManager.convertDateObject(selectedDate, DateTimeManager.dateFormat,DateTimeManager.dateFormatBySlash) ?:""
        // If the date cannot be reformatted, the heart-rate query gets an empty string instead of
        // failing. Only heart-rate rows keep their entity and may show a sync state other than
        // SYNCED.
        GlobalRepo.getInstance().heartRateRepository().getAllHeartRates(selectedSlashDate).forEach { entity ->
            data.add(VitalData(Constant.HEART_RATE_ID, "Heart Rate", type = VitalType.HEART_RATE).apply {
                iconResource = R.drawable.vfit_heartrate
                isClickable = true
                displayValue = "${entity.heartRate} BPM"
                displayTime = "${DateTimeManager.convertDateObject(entity.time, DateTimeManager.timeFormat, DateTimeManager.timeFormat12)}"
                this.entity = entity
                // A null isSynced counts as synced.
                syncStatus = updateSyncStatus(entity.isSynced ?: true)
            })
        }
        // toList sends a copy, so the collector never shares the ArrayList that was built here.
        send(data.toList())
    }
}


// Mood levels are stored as 0 (worst) to 4 (best)
private fun moodDisplay(entity: MoodEntity): String? {
    // A level outside 0 to 4 returns null, and the row is then shown with no value.
    return when (entity.mood) {
        0 -> GlobalAppData.getInstance().getString(R.string.android_main_horrible)
        1 -> GlobalAppData.getInstance().getString(R.string.android_main_not_good)
        2 -> GlobalAppData.getInstance().getString(R.string.android_main_okay)
        3 -> GlobalAppData.getInstance().getString(R.string.android_main_pretty_good)
        4 -> GlobalAppData.getInstance().getString(R.string.android_main_awesome)
        else -> null
    }
}

/**
 * The weight is stored in kilograms and converted to the user's preferred unit. The text uses the
 * symbol that comes with the conversion.
 */
private fun weightDisplay(entity: WeightEntity): String {
    val weightConverted =
        UnitSystem.convertValue(UnitSystem.Metric.KILOGRAM, entity.weight, UnitSystem.Type.UserPref)
    val unit = weightConverted.symbol
    // The value is formatted to two decimals, so 72.5 becomes "72.50". String.format uses the
    // default locale, so the decimal separator can differ between devices.
    val weight = "${String.format("%.02f", weightConverted.value)}"

    return "$weight $unit"
}
