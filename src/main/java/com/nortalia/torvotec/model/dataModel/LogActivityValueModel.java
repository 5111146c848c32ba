/*
 * Builds the ordered list of LogActivityValue rows that an activity log entry shows, each row
 * carrying an icon, a label, a default text and a flag for showing its unit. The first constructor
 * picks rows from a workout category and starts every number at zero; the second builds one
 * prefilled row from a measurement name, a value and a date. Both constructors end the list with a
 * date row. The private helpers build the rows, and the numeric ones are handed the shared
 * burnedCalories list.
 */
package com.nortalia.torvotec.model.dataModel;

import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.util.UnitSystem;

import java.util.ArrayList;
import java.util.List;

public class LogActivityValueModel {
    /**
     * Not final, so setValueList can swap it out; getValueList hands back this same list object,
     * so callers that change it change the model.
     */
    private List<LogActivityValue> valueList = new ArrayList<>();
    private final List<BurnedCalorie> burnedCalories;

    public LogActivityValueModel(String activityType, List<BurnedCalorie> burnedCalories) {
        this.burnedCalories = burnedCalories;
        // Category names match without regard to case. Cardio adds no extra row and yields
        // Duration then Date; Endurance yields Distance, Duration, Date; Strength yields
        // Repetition, Duration, Date; any other name also yields Duration then Date.
        if (!(activityType.equalsIgnoreCase("Cardio"))) {
            if (activityType.equalsIgnoreCase("Endurance")) {
                valueList.add(getMeterValue(0));
            } else if (activityType.equalsIgnoreCase("Strength")) {
                valueList.add(getRepetitionValue(0));
            }
        }

        valueList.add(getMinuteValue(0));
        valueList.add(getDateValue(null));
    }

    public LogActivityValueModel(String activityType, int value, String sDate, List<BurnedCalorie> burnedCalories) {
        this.burnedCalories = burnedCalories;
        // Names match with case here, unlike the first constructor, and an unknown name leaves
        // only the Date row.
        if (activityType.equals("Duration")) {
            valueList.add(getMinuteValue(value));
        } else if (activityType.equals("Distance")) {
            valueList.add(getMeterValue(value));
        } else if (activityType.equals("Repetition")) {
            valueList.add(getRepetitionValue(value));
        }

        valueList.add(getDateValue(sDate));

    }

    /**
     * The date row is built with the no-argument LogActivityValue constructor, so it is not given
     * burnedCalories.
     */
    private final LogActivityValue getDateValue(String strDate) {
        LogActivityValue dateActivityValue = new LogActivityValue();
        dateActivityValue.setIcon(R.drawable.log_date);

        // A null date falls back to the app-wide date held by GlobalAppData.
        if (strDate == null) {
            dateActivityValue.setDefaultValue(GlobalAppData.getInstance().getStrDate());
        } else {
            dateActivityValue.setDefaultValue(strDate);
        }
        dateActivityValue.setValueName("Date");
        dateActivityValue.setValueUnit("date");
        dateActivityValue.setShowUnit(false);

        return dateActivityValue;
    }

    private final LogActivityValue getMeterValue(int value) {
        // The value is taken as metres and divided as a float, so 2500 becomes 2.5 kilometres
        // before conversion to the user's preferred unit; that unit's symbol, upper-cased, becomes
        // the row's unit.
        final UnitSystem.Scalar distanceScalar =
                UnitSystem.INSTANCE.convertValue(UnitSystem.Metric.KILOMETRE, value / 1000f, UnitSystem.Type.UserPref);
        LogActivityValue meterActivityValue = new LogActivityValue(distanceScalar.getSymbol().toUpperCase(), burnedCalories);

        meterActivityValue.setIcon(R.drawable.log_distance);


        // Zero shows a fixed placeholder instead of the converted number; otherwise two decimals
        // are shown, so 2500 metres shown in kilometres reads 2.50.
        if (value == 0) {
            meterActivityValue.setDefaultValue("00.00");
        } else {
            meterActivityValue.setDefaultValue(String.format("%.02f", distanceScalar.getValue()));
        }

        meterActivityValue.setValueName("Distance");
        meterActivityValue.setShowUnit(true);

        return meterActivityValue;
    }

    private final LogActivityValue getMinuteValue(int value) {
        LogActivityValue minuteActivityValue = new LogActivityValue("minute", burnedCalories);

        minuteActivityValue.setIcon(R.drawable.log_time);

        // Zero shows a placeholder in hours, minutes and seconds form, while any other value reads
        // as plain text such as "45 Minutes".
        if (value == 0) {
            minuteActivityValue.setDefaultValue("00:00:00");
        } else {
            minuteActivityValue.setDefaultValue(value + " Minutes");
        }
        minuteActivityValue.setValueName("Duration");
        minuteActivityValue.setShowUnit(false);

        return minuteActivityValue;
    }

    private LogActivityValue getRepetitionValue(int value) {
        LogActivityValue repetitionValue = new LogActivityValue("Times", burnedCalories);
        repetitionValue.setIcon(R.drawable.log_repetition);

        if (value == 0) {
            repetitionValue.setDefaultValue("0");
        } else {
            repetitionValue.setDefaultValue("" + value);
        }
        repetitionValue.setValueName("Repetition");
        repetitionValue.setShowUnit(true);

        return repetitionValue;
    }

    public List<LogActivityValue> getValueList() {
        return valueList;
    }

    public void setValueList(List<LogActivityValue> valueList) {
        this.valueList = valueList;
    }

}
