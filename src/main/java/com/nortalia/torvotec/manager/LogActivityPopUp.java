/*
 * Shows the pickers used when logging an activity (distance, total duration, repetitions, time of
 * day and date) and reports each choice through LogActivityPopupInterface.popUpSelectedValue as a
 * number, a display string and the type given to the constructor. Two-column dialogs are filled
 * from zero-padded string lists built here, and their "left:right" answer is split and converted
 * with LogActivityCalculationUtil. The time and date pickers start from a saved string and fall
 * back to the current moment when it cannot be read. Dialog results are delivered only from
 * positive buttons; negative buttons do nothing.
 */
package com.nortalia.torvotec.manager;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.nortalia.module.base.utils.ExtensionsKt;
import com.nortalia.module.base.utils.TimePickerHelper;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.customViews.alertDilogs.CustomBuilderEditNumber;
import com.nortalia.torvotec.customViews.alertDilogs.CustomBuilderTwoPicker;
import com.nortalia.torvotec.customViews.customInterface.CustomAlertWithReturnClickListener;
import com.nortalia.torvotec.util.LogActivityCalculationUtil;
import com.nortalia.torvotec.util.UnitSystem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;

public class LogActivityPopUp {

    /**
     * Set once from the constructor's activityType argument and passed back unchanged as the third
     * argument of every popUpSelectedValue call made here.
     */
    private final String unitType;
    private final LogActivityPopupInterface popupInterface;
    /**
     * Owner of the custom builder dialogs; the time and date pickers use the Context passed to
     * their methods instead.
     */
    private final Activity activity;
    /**
     * One converter shared by all the result handlers; it turns the picker strings into the
     * integer values that are reported.
     */
    private final LogActivityCalculationUtil calculationUtil = new LogActivityCalculationUtil();

    public LogActivityPopUp(Activity activity, LogActivityPopupInterface popupInterface, String activityType) {
        this.activity = activity;
        this.popupInterface = popupInterface;
        this.unitType = activityType;
    }

    public void createDistancePopUp() {
        CustomBuilderTwoPicker customBuilder = new CustomBuilderTwoPicker(activity);
        // Column labels follow the user's unit preference, so the same dialog serves both metric
        // and imperial settings.
        String kmText = UnitSystem.INSTANCE.getUnitSymbolByPref(UnitSystem.Metric.KILOMETRE);
        String mText = UnitSystem.INSTANCE.getUnitSymbolByPref(UnitSystem.Metric.METRE);
        customBuilder.setCustomUI(GlobalAppData.getInstance().getString(R.string.android_main_select_distance_covered), kmText,
                mText);
        // The left column holds whole units and the right column the sub-unit in steps of 20; see
        // getKmList and getMeterList.
        customBuilder.setValues(getKmList(), getMeterList());
        customBuilder.showDialog();

        customBuilder.setDialogListener(new CustomAlertWithReturnClickListener() {

            @Override
            public void onPositiveButtonClick(Object buttonText) {
                // The answer is cast to String; the distance parser expects it as "whole:fraction"
                // with at least two characters after the colon.
                calculateCalorieDistance((String) buttonText);
            }

            @Override
            public void onNegativeButtonClick(Object buttonText) {

            }
        });
    }

    public void createRepetitionPopUp() {

        CustomBuilderEditNumber customBuilderForRep = new CustomBuilderEditNumber(
                activity);

        customBuilderForRep.setCustomUI(GlobalAppData.getInstance().getString(R.string.android_main_select_repetition),
                "", false);
        customBuilderForRep.showDialog();
        customBuilderForRep
                .setDialogListener(new CustomAlertWithReturnClickListener() {

                    @Override
                    public void onPositiveButtonClick(Object buttonText) {
                        // A null answer is reported as "0", so convertToRepetition and the
                        // receiver never get null text from this dialog.
                        String sValue = "0";
                        if (buttonText != null) {
                            sValue = buttonText.toString();
                        }

                        int value = calculationUtil.convertToRepetition(sValue);
                        popupInterface.popUpSelectedValue(value, sValue,
                                unitType);

                    }

                    @Override
                    public void onNegativeButtonClick(Object buttonText) {

                    }
                });
    }

    public void createTimePopup(Context context, String savedTime) {
        // The current hour and minute are the defaults; they remain in place if parsing the saved
        // time throws.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        try {
            Date savedDate = DateTimeManager.getInstance().convertStringToDate(savedTime, DateTimeManager.timeFormat);
            // A null parse result is treated like a missing value, and the picker opens at the
            // current time.
            if (savedDate == null) {
                savedDate = new Date();
            }

            calendar.setTime(savedDate);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
        } catch (Exception e) {
            // show current date
        }
        // Copied into effectively final locals because the lambda below cannot capture the
        // reassigned hour and minute.
        int finalHour = hour;
        int finalMinute = minute;
        MaterialTimePicker timePicker = ExtensionsKt.timePicker(context, helper -> {
            helper.setHour(finalHour);
            helper.setMinute(finalMinute);
            helper.positiveButton(context.getString(R.string.android_main_okay), (dialog, hour1, minute1) -> {
                Calendar calender = Calendar.getInstance();
                // Year, month and day are fixed constants; only hour1 and minute1 from the picker
                // vary the instant that is formatted.
                calender.set(1, 2, 5, hour1, minute1);
                String timeSelectedValue = DateTimeManager.getInstance()
                        .convertDateObject(calender.getTime().getTime(), DateTimeManager.timeFormat);
                // Time results carry 0 as the numeric value; the receiver gets the choice only as
                // the formatted string.
                popupInterface.popUpSelectedValue(0, timeSelectedValue, unitType);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // The cast requires context to be an AppCompatActivity; any other Context throws
        // ClassCastException here.
        ExtensionsKt.safeShow(timePicker, (AppCompatActivity)context);
    }

    public void createDatePopUp(Context context, String savedDate) {
        Date date = new Date();

        try {
            // A null saved date skips parsing and keeps today; a parse that returns null or throws
            // also leaves today.
            if (savedDate != null)
                date = DateTimeManager.getInstance().convertStringToDate(savedDate, DateTimeManager.dateFormat);
            if (date == null) {
                date = new Date();
            }
        } catch (Exception e) {
            // show current date
        }
        Date finalDate = date;
        MaterialDatePicker<Long> datePickerHelper = ExtensionsKt.datePicker(context, datePickerBuilder -> {
            // shift by 12 hours
            datePickerBuilder.setDate((finalDate.getTime() + 43200000));
            // Dates after the moment the picker is built are outside the valid range, so a future
            // day cannot be chosen.
            datePickerBuilder.setValidTo(new Date().getTime());
            datePickerBuilder.positiveButton(context.getString(R.string.android_main_okay), (datePicker, value) -> {
                // value is the selection in epoch milliseconds; formatting with dateFormat keeps
                // the output in the same pattern that savedDate is parsed with.
                String dateSelected = DateTimeManager.getInstance()
                        .convertDateObject(value, DateTimeManager.dateFormat);
                popupInterface.popUpSelectedValue(0, dateSelected, unitType);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // Same precondition as the time picker: context must be an AppCompatActivity.
        ExtensionsKt.safeShow(datePickerHelper, (AppCompatActivity)context);
    }

    /**
     * save user selected calorie time
     *
     * @param calorieHourMinute calorie hour and minute value
     */
    private void calculateCalorieTime(String calorieHourMinute) {
        // Expects "hours:minutes"; text without a colon leaves one element, and reading
        // separated[1] throws ArrayIndexOutOfBoundsException.
        String[] separated = calorieHourMinute.split(":");

        String hourString = separated[0];
        String minuteString = separated[1];

        // Appends zero seconds for display, e.g. "01:30" becomes "01:30:00", while the reported
        // number comes from convertToMinute.
        String calorieTimeString = separated[0] + ":" + separated[1] + ":00";

        int calorieInSecond = calculationUtil.convertToMinute(hourString, minuteString);
        popupInterface.popUpSelectedValue(calorieInSecond, calorieTimeString, unitType);
    }

    /**
     * save user selected calorie distance
     *
     * @param calorieKmMeter calorie km and meter value
     */
    private void calculateCalorieDistance(String calorieKmMeter) {
        // For "05:480", kmString is "05", mString is "48" and the display string is "05.48"; the
        // full "480" still goes to the converters.
        String[] separated = calorieKmMeter.split(":");
        String kmString = separated[0];
        // A second part shorter than two characters would throw StringIndexOutOfBoundsException;
        // every entry from getMeterList has at least three.
        String mString = separated[1].substring(0, 2);
        String calorieDistanceString = kmString + "." + mString;

        // In this branch the number is the converted metre value and the string is the two-digit
        // truncated display.
        if (UnitSystem.INSTANCE.isMetric(UnitSystem.Category.Length)) {
            int meterValue = calculationUtil.convertToMeter(separated[0], separated[1]);
            popupInterface.popUpSelectedValue(meterValue, calorieDistanceString, unitType);
        } else {
            // The two parts go to convertToYard; that yard total feeds both the mile value shown
            // as text and, converted by UnitSystem to the metric type and truncated to int, the
            // reported number.
            int yardValue = calculationUtil.convertToYard(separated[0], separated[1]);
            float mileValue = calculationUtil.convertToMile(String.valueOf(yardValue));

            float caloriesInKm = UnitSystem.INSTANCE.convertValue(UnitSystem.Imperial.YARD, yardValue,
                    UnitSystem.Type.Metrics).getValue();
            popupInterface.popUpSelectedValue((int) caloriesInKm, String.valueOf(mileValue), unitType);
        }
    }

    public void createMinutePopUp() {
        CustomBuilderTwoPicker customBuilder = new CustomBuilderTwoPicker(activity);

        customBuilder.setCustomUI("Select Total Duration", "Hour", "Minute");
        customBuilder.setValues(getHourList(), getMinuteList());
        customBuilder.showDialog();

        customBuilder.setDialogListener(new CustomAlertWithReturnClickListener() {

            @Override
            public void onPositiveButtonClick(Object buttonText) {
                // The answer is expected as "hour:minute" built from getHourList and getMinuteList
                // entries, e.g. "01:30".
                calculateCalorieTime((String) buttonText);

            }

            @Override
            public void onNegativeButtonClick(Object buttonText) {

            }
        });
    }

    /**
     * Produces "00" through "23"; single digits get a leading zero so every entry has two
     * characters.
     */
    private ArrayList<String> getHourList() {
        ArrayList<String> hourList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i <= 9) {
                hourList.add("0" + i);
            } else {
                hourList.add(i + "");

            }
        }

        return hourList;
    }

    private ArrayList<String> getMinuteList() {
        ArrayList<String> minuteList = new ArrayList<>();
        for (int i = 0; i <= 59; i++) {

            if (i <= 9) {
                minuteList.add("0" + i);
            } else {

                minuteList.add(i + "");
                // The extra 4 plus the loop's increment step by 5 after the first ten: 10, 15, ...
                // 55, then 59 + 1 = 60 ends the loop, giving 10 + 10 = 20 entries.
                i = i + 4;
            }
        }

        return minuteList;
    }

    private ArrayList<String> getKmList() {
        ArrayList<String> kmList = new ArrayList<>();
        // The upper bound is 50 kilometres converted to the preferred unit and truncated, so the
        // list runs from "00" to that whole number inclusive, padded to two digits below 10.
        int kmInt = (int) UnitSystem.INSTANCE.convertValue(UnitSystem.Metric.KILOMETRE, 50f, UnitSystem.Type.UserPref).getValue();

        for (int i = 0; i <= kmInt; i++) {
            if (i <= 9) {
                kmList.add("0" + i);
            } else {

                kmList.add(i + "");

            }
        }

        return kmList;
    }

    private ArrayList<String> getMeterList() {
        ArrayList<String> meterList = new ArrayList<>();

        // The sub-unit range ends at 999 when the preferred kilometre symbol is "km", otherwise at
        // 1759; steps of 20 give "000", "020", ..., "980" in the first case and up to "1740" in
        // the second.
        int meterInt = UnitSystem.INSTANCE.getUnitSymbolByPref(UnitSystem.Metric.KILOMETRE).equalsIgnoreCase(
                "km") ? 999 : 1759;
        int iteratorValue = 20;
        for (int i = 0; i <= meterInt; i = i + iteratorValue) {
            // Values below 100 are padded to three characters: 0 becomes "000" and 20 becomes
            // "020", which keeps the two-character substring in calculateCalorieDistance in range.
            if (i > 99) {
                meterList.add(i + "");
            } else {
                if (i == 0)
                    meterList.add("00" + i);
                else
                    meterList.add("0" + i);
            }
        }

        return meterList;
    }

    /**
     * Listener for a platform DatePickerDialog; the zero-based month goes straight into
     * Calendar.set, the time of day stays at the moment of the callback, and the result is
     * reported with 0 like the other date picker.
     */
    private final DatePickerDialog.OnDateSetListener pickerListener = new DatePickerDialog.OnDateSetListener() {
        //Called when a date is set.
        @Override
        public void onDateSet(DatePicker view,
                              int year, int month, int day) {

            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, day);

            String dateToBeShown = DateTimeManager.getInstance()
                    .convertDateObject(calendar.getTime().getTime(), DateTimeManager.dateFormat);
            popupInterface.popUpSelectedValue(0, dateToBeShown, unitType);

        }
    };

}
