/*
 * Builds the labelled LogDataModel rows a log-activity screen shows, and does the date and time
 * arithmetic behind them. Dates travel as strings in DateTimeManager formats. A date plus a
 * 12-hour time is joined and re-emitted in the 24-hour format, and end-time and duration math work
 * on that 24-hour form. calculateEndTime and calculateTimeDuration are inverses when both use
 * 24-hour strings. Each row stores a raw value in intValue or stringValue and a formatted
 * displayValueText, and clickable marks whether the row can be edited.
 */
package com.nortalia.torvotec.activity.allLogActivities.logActivity.details

import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.manager.DateTimeManager
import com.nortalia.torvotec.model.dataModel.BurnedCalorie
import com.nortalia.torvotec.model.dataModel.LogActivityModel
import com.nortalia.torvotec.util.UnitSystem
import com.torvotec.core.database.entity.LogActivityEntity
import com.torvotec.core.extensions.toFormattedDurationFromMinutes
import com.torvotec.core.utils.DateTimeManager as CoreDateTimeManager
import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar

object LogActivityModelHelper {
    /**
     * Joins date and startTime into a 24-hour string, parses it, and adds the duration in minutes;
     * for example, 45 adds 2,700,000 ms. A null or zero duration returns the joined start string
     * unchanged. A ParseException returns the raw startTime instead.
     */
    fun calculateEndTime(date: String?, startTime: String?, duration: Int?): String? {
        var endTime: String?
        try {
            val convertDate = convertTimeToDate(date, startTime)
            val startDate = CoreDateTimeManager.convertStringToDate(
                convertDate,
                DateTimeManager.dateFormat24
            )
            if (startDate != null && duration != null && duration != 0) {
                val end = startDate.time + duration * 60 * 1000
                endTime = CoreDateTimeManager
                    .convertDateObject(end, DateTimeManager.dateFormat24)
            } else {
                endTime = convertDate
            }
        } catch (e: ParseException) {
            endTime = startTime
            e.printStackTrace()
        }
        return endTime
    }

    /**
     * When both parts are present they are joined with a space, parsed with dateFormat12 and
     * re-formatted with dateFormat24. If either part is null, the current moment is formatted
     * instead.
     */
    fun convertTimeToDate(date: String?, time: String?): String {
        var strDate: String
        val calendar = Calendar.getInstance()
        if (date != null && time != null) {
            val startTime = "$date $time"
            val startDateTime = DateTimeManager.getInstance().convertStringToDate(
                startTime,
                DateTimeManager.dateFormat12
            )
            strDate = DateTimeManager.getInstance().convertDateObject(
                startDateTime.time,
                DateTimeManager.dateFormat24
            )
        } else {
            strDate = DateTimeManager.getInstance().convertDateObject(
                calendar.time.time,
                DateTimeManager.dateFormat24
            )
        }
        return strDate
    }

    /**
     * Gives the default editable row with value 0 for the activity type, compared ignoring case:
     * Endurance gets a distance row and Strength a repetition row. Cardio, any other type or a
     * null model yields an empty list.
     */
    fun getActivityList(activityModel: LogActivityModel?): List<LogDataModel> {
        val data: MutableList<LogDataModel> = ArrayList()
        if (activityModel != null) {
            if (activityModel.type.equals("Endurance", ignoreCase = true)) {
                data.add(getMeterValue(0, true))
            } else if (activityModel.type.equals("Strength", ignoreCase = true)) {
                data.add(getRepetitionValue(0, true))
            } else if (activityModel.type.equals("Cardio", ignoreCase = true)) {
            }
        }
        return data
    }

    // Used with LogActivityEntity
    fun getActivityList(entityLogActivity: LogActivityEntity?): List<LogDataModel> {
        // The measurement name must match exactly, case included. The stored value fills a
        // non-clickable row, and any other name yields an empty list.
        val data: MutableList<LogDataModel> = ArrayList()
        if (entityLogActivity != null) {
            if (entityLogActivity.selectedMeasurementName == "Distance") {
                val distanceValue = getMeterValue(entityLogActivity.selectedMeasurementValue, false)
                data.add(distanceValue)
            } else if (entityLogActivity.selectedMeasurementName == "Repetition") {
                val repValue = getRepetitionValue(entityLogActivity.selectedMeasurementValue, false)
                data.add(repValue)
            }
        }
        return data
    }

    /**
     * The entity's single factor and factor unit become a one-element burnedCalories list; the
     * model is always marked as not a collection.
     */
    fun convertLogActivityModel(entityLogActivity: LogActivityEntity): LogActivityModel {
        val model = LogActivityModel()
        model.id = entityLogActivity.id
        model.name = entityLogActivity.activityName
        model.type = entityLogActivity.activityType
        model.icon = entityLogActivity.activityIcon
        val burnedCalorie = BurnedCalorie()
        burnedCalorie.perUnit = entityLogActivity.selectedFactor
        burnedCalorie.unit = entityLogActivity.selectedFactorUnit
        val burnedCalories: MutableList<BurnedCalorie> = ArrayList()
        burnedCalories.add(burnedCalorie)
        model.burnedCalories = burnedCalories
        model.isCollection = false
        return model
    }

    /**
     * The input is metres, which stays raw in intValue. It is divided by 1000 and converted from
     * kilometres to the user's unit preference, so 2500 becomes 2.5 km before conversion.
     */
    fun getMeterValue(selectedMeasurementValue: Int, clickable: Boolean): LogDataModel {
        val logDataModel = LogDataModel("Distance", R.drawable.log_distance, clickable)
        logDataModel.intValue = selectedMeasurementValue
        val globalValue = UnitSystem.convertValue(UnitSystem.Metric.KILOMETRE, selectedMeasurementValue / 1000f, UnitSystem.Type.UserPref)
        // The converted triple's third component is the number and its second the unit label. Zero
        // prints as "00.00" and anything else with two decimals.
        val displayValue: String = if (globalValue.component3() == 0f) {
            "00.00 " + globalValue.component2()
        } else {
            String.format("%." + "02f", globalValue.component3()) + " " + globalValue.component2()
        }
        logDataModel.displayValueText = displayValue
        logDataModel.unitType = "meter"
        return logDataModel
    }

    fun getRepetitionValue(selectedMeasurementValue: Int, clickable: Boolean): LogDataModel {
        val logDataModel = LogDataModel("Repetition", R.drawable.log_repetition, clickable)
        logDataModel.intValue = selectedMeasurementValue
        // The text starts with a space, so 12 becomes " 12 Times".
        val displayValue = " $selectedMeasurementValue Times"
        logDataModel.displayValueText = displayValue
        logDataModel.unitType = "rep"
        return logDataModel
    }

    fun getCalorieValue(cal: Int): LogDataModel {
        // The calorie row is never clickable, and its unit label comes from
        // UnitSystem.getEnergyUnit.
        val logDataModel = LogDataModel("Calorie", R.drawable.ic_calorie, false)
        logDataModel.intValue = cal
        logDataModel.displayValueText = cal.toString() + " " + UnitSystem.getEnergyUnit()
        return logDataModel
    }

    fun getDateValue(date: String?, clickable: Boolean): LogDataModel {
        val logDataModel = LogDataModel("Date", R.drawable.log_date, clickable)
        // A given date is kept as is in stringValue and only re-formatted for display. A null date
        // defaults to today, stored in dateFormat.
        if (date != null) {
            logDataModel.stringValue = date
            val getDefaultDate = DateTimeManager.getInstance().getDefaultDate(date, DateTimeManager.dateFormat)
            logDataModel.displayValueText = getDefaultDate
        } else {
            val calendar = Calendar.getInstance()
            val startDate = DateTimeManager.getInstance().convertDateObject(calendar.time.time, DateTimeManager.dateFormat)
            logDataModel.stringValue = startDate
            val displayDate = DateTimeManager.getInstance().getDefaultDate(calendar.time)
            logDataModel.displayValueText = displayDate
        }
        logDataModel.unitType = "date"
        return logDataModel
    }

    fun getStartTimeValue(time: String?, clickable: Boolean): LogDataModel {
        val logDataModel = LogDataModel("Start Time", R.drawable.log_time, clickable)
        // A given time is stored unchanged. A null time defaults to one hour before now, stored in
        // timeFormat, with a separately formatted display string.
        if (time != null) {
            logDataModel.stringValue = time
            val displayTime = DateTimeManager.getInstance().getDefaultTime(time, DateTimeManager.timeFormat)
            logDataModel.displayValueText = displayTime
        } else {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.HOUR, -1) // Subtract 1 hour to start time
            val startTime = DateTimeManager.getInstance().convertDateObject(calendar.time.time, DateTimeManager.timeFormat)
            logDataModel.stringValue = startTime
            val displayTime = DateTimeManager.getInstance().getDefaultTime(calendar.time)
            logDataModel.displayValueText = displayTime
        }
        return logDataModel
    }

    fun getDurationValue(duration: Int, clickable: Boolean): LogDataModel {
        // The duration in minutes is stored both as an Int and as its string form. The display
        // text is formatted by the core extension using the application instance.
        val logDataModel = LogDataModel("Duration", R.drawable.log_time, clickable)
        logDataModel.intValue = duration
        logDataModel.stringValue = duration.toString()
        val displayDuration = duration.toFormattedDurationFromMinutes(
            GlobalAppData.getInstance())
        logDataModel.displayValueText = displayDuration
        return logDataModel
    }

    /**
     * Both strings must be in dateFormat24. The millisecond difference is divided by 60,000 and
     * truncated, so 10:00 to 11:30 gives 5,400,000 ms, which is 90. A null parse or a
     * ParseException gives 0, and an end before the start gives a negative count.
     */
    fun calculateTimeDuration(startTime: String?, endTime: String?): Int {
        var minute = 0
        try {
            val startDateTime = CoreDateTimeManager
                .convertStringToDate(startTime, DateTimeManager.dateFormat24)
            val endDateTime = CoreDateTimeManager.convertStringToDate(
                endTime, DateTimeManager.dateFormat24)
            if (startDateTime != null && endDateTime != null) {
                minute = ((endDateTime.time - startDateTime.time) / (1000 * 60)).toInt()
            }
        } catch (e: ParseException) {
            minute = 0
            e.printStackTrace()
        }
        return minute
    }
}
