/*
 * Computes calorie estimates for the signed-in user. The profile getters read age, gender, height
 * and weight from the application's login model and fall back to 0 or "NA" when no model or
 * profile data is loaded. The calculation methods combine these values with a resting-rate formula
 * and with step and squat formulas, and hand cycle, run and walk figures to
 * WorkoutCalorieCalculator. Callers share one lazily created instance through getInstance.
 */
package com.nortalia.torvotec.util;

import com.nortalia.module.base.BaseApplication;
import com.nortalia.trackactivity.utils.WorkoutCalorieCalculator;
import com.nortalia.torvotec.enums.Gender;

import java.util.Calendar;
import java.util.Date;

/**
 * BMR:The Mifflin-St Jeor Equation
 * For men:

 BMR = 10 × weight (kg) + 6.25 × height (cm) – 5 × age (y) + 5
 For women:

 BMR = 10 × weight (kg) + 6.25 × height (cm) – 5 × age (y) – 161
 */
public class CalorieCalculator {
    private static CalorieCalculator instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static CalorieCalculator getInstance() {
        if (instance == null)
            instance = new CalorieCalculator();

        return instance;
    }

    /**
     * Returns 0 when the login model or its profile data is missing, so a 0 here also means no
     * profile rather than a real age.
     */
    public int getAge() {
        if (BaseApplication.INSTANCE.getLoginModel() != null && BaseApplication.INSTANCE.getLoginModel().getTorvotecData() != null) {
            return BaseApplication.INSTANCE.getLoginModel().getTorvotecData().getAge();
        }
        return 0;
    }

    public String getGender() {
        if (BaseApplication.INSTANCE.getLoginModel() != null && BaseApplication.INSTANCE.getLoginModel().getTorvotecData() != null) {
            return BaseApplication.INSTANCE.getLoginModel().getTorvotecData().getGender();
        }
        return "NA";
    }

    public float getHeight() {
        if (BaseApplication.INSTANCE.getLoginModel() != null && BaseApplication.INSTANCE.getLoginModel().getTorvotecData() != null) {
            return BaseApplication.INSTANCE.getLoginModel().getTorvotecData().getHeight();
        }
        return 0;
    }

    /**
     * Worked example: a male who weighs 70 kg, is 175 cm tall and is 30 years old gives 700 +
     * 1093.75 - 150 + 5 = 1648.75. A gender string that is neither male nor female takes the male
     * constant of +5.
     */
    public Double getRestingCalorie(Date date, String gender, float weight, float height, int age, boolean isResting) {
        double bv = 0;
        if (gender.equalsIgnoreCase(Gender.Male.name())) {
            bv = (10 * weight) + (6.25 * height) - (5 * age) + 5;
        } else if (getGender().equalsIgnoreCase(Gender.Female.name())) {
            bv = (10 * weight) + (6.25 * height) - (5 * age) - 161;
        } else {
            bv = (10 * weight) + (6.25 * height) - (5 * age) + 5;
        }
        // The result is scaled by the share of the current local day that has passed. Local millis
        // are UTC millis plus the zone and DST offsets, taken modulo one day. At 06:00 local time
        // the remainder is 21,600,000 ms, a quarter of the day, so 1648.75 becomes about 412.19.
        if (isResting) {
            Calendar calendar = Calendar.getInstance();
            long totalTimeZone = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
            long timeInDate = calendar.getTimeInMillis() + totalTimeZone;
            long millisInDay = 24 * 60 * 60 * 1000L;
            long remainderTime = timeInDate % millisInDay;
            double caloriePerMillis = bv / millisInDay;

            return remainderTime * caloriePerMillis;
        }
        return bv;
    }

    public float getWeight() {

        if (BaseApplication.INSTANCE.getLoginModel() != null && BaseApplication.INSTANCE.getLoginModel().getTorvotecData() != null) {
            return BaseApplication.INSTANCE.getLoginModel().getTorvotecData().getWeight();
        }
        return 0;
    }

    public int getCycleCalorie(int cycleDistanceInCm) {
        return WorkoutCalorieCalculator.INSTANCE.getCycleCalorie(cycleDistanceInCm);
    }

    public int getRunCalorie(int runDistanceInCm) {
       return WorkoutCalorieCalculator.INSTANCE.getRunCalorie(runDistanceInCm);
    }

    /**
     * The rep rate is count divided by seconds. A rate of 0.5 reps per second or less gives factor
     * 3.0, a rate of at least 7/6 (about 1.17) gives 8.0, and anything in between gives 5.75; the
     * initial 0.45 is always overwritten.
     */
    public Double getSquatCalorie(long timeInSec, int count) {
        double next = count / (double)timeInSec;
        double cals = .45;
        if (next <= .5){
            cals = 3.0;
        } else if (next >= 7/6.0){
            cals = 8.0;
        } else {
            cals = 5.75;
        }
        // Example: 30 reps in 60 s is 0.5/s, so the factor is 3.0. At 70 kg that gives 0.0175 * 3
        // * 70 / 60 = 0.06125 per second, 3.675 in total, floored to two decimals as 3.67. When
        // timeInSec is 0 the total is multiplied by 0 and comes out as 0.
        double calPerSec = 0.0175 * cals * getWeight()/60;
        double calEatenTotal = timeInSec * calPerSec;
        calEatenTotal = Math.floor(calEatenTotal * 100) / 100;
        return calEatenTotal;
    }

    /**
     * Multiplies by 0.045 and truncates toward zero, so 1000 gives 45 and 22 gives 0.
     */
    public int getStepCalorie(int stepInCm) {
        double steps = stepInCm * .045;
        return (int)steps;
    }

    public int getWalkCalorie(int walkDistanceInCm) {
        return WorkoutCalorieCalculator.INSTANCE.getWalkCalorie(walkDistanceInCm);
    }
}
