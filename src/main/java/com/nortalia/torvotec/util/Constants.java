/*
 * Collects app-wide string keys, unit names, directory names and numeric input limits. The limits
 * come in centimetre/inch and kilogram/pound pairs, so a change to one unit should be matched in
 * its partner. Some blood-pressure limits reuse the weight and waist constants directly.
 */
package com.nortalia.torvotec.util;

import android.os.Environment;

import java.io.File;

public class Constants {

    /*
 * Company Name
 */
    public static final String APPNAME = "VFit";
    /*
     * Band Name
     */
    public static final String MI_BAND = "MI Band";
    public static final String REDMI_BAND = "Redmi Band";
    public static final String REALME_BAND = "Realme Band";
    public static final String HONOR_BAND = "Honor Band";
    public static final String FITBIT_BAND = "FitBit";
    public static final String NOISE_FIT = "Noise Fit";
    public static final String GALAXY_BAND = "Galaxy Band";
    public static final String PLAYFIT_BAND = "PlayFit Band";
    public static final String GARMIN_BAND = "Garmin Device";
    public static final String GOOGLE_FIT = "Google Fit";
    public static final String SAMSUNG_WATCH = "Samsung Watch";
    /*
      * Camprign Type Key
     */
    public static final String GOOGLE_FIT_USER = "GoogleFit";
    public static final String FITBIT_USER = "FitBit";
    public static final String GARMIN_USER = "GarminDevice";

    /*
 *  User Weight limit constants
 */
    public static final String KG = "kg";
    public static final String POUND = "lbs";
    /*
     * distance and size unit
     */
    public static final String CM = "cm";
    public static final String INCH = "inch";
    public static final String KM = "km";
    /*
     * Direcotry Structure & file name
     */
    public static final String DIR_SCREENSHOT = "Screenshots";
    public static final String DIR_SENT = "Sent";
    public static final String DIR_RECEIVED = "Received";
    /**
     * Evaluated once, when the class loads, from the external storage root plus APPNAME. It is not
     * recomputed if storage changes later.
     */
    public static final String SDCARD_PATH =
            Environment.getExternalStorageDirectory() + File.separator + APPNAME;
    /*
     * User Water limit constants
     */
    public static final Float UPPER_WATER_LIMIT = 40F;
    /**
     * Water bounds are 0 to 40 and are kept as boxed Float like the other limits, so comparisons
     * against them unbox.
     */
    public static final Float LOWER_WATER_LIMIT = 0F;
    /**
     * User activity during day
     * Light
     * medium
     * Heavy
     */
    public static final String NOT_ACTIVE = "little";
    public static final String LIGHT_ACTIVE = "light";
    public static final String NORMAL_ACTIVE = "medium";
    public static final String VERY_ACTIVE = "heavy";
    /**
     * User meal type
     * Be fit
     * loose weight
     * loose belly fat
     * gain weight
     */
    public static final String BE_FIT = "maintain";
    public static final String LOOSE_WEIGHT = "loose";
    public static final String GAIN_WEIGHT = "gain";
    public static final String LOOSE_BELLY_FAT = "loose_belly_fat";
    /**
     * Each inch limit is the centimetre limit divided by 2.54 and cut to two decimals: 275 / 2.54
     * = 108.267 gives 108.26, and 10 / 2.54 = 3.937 gives 3.93.
     */
    public static final Float UPPER_HEIGHT_LIMIT_CM = 275F;
    public static final Float UPPER_HEIGHT_LIMIT_INCH = 108.26F;
    public static final Float LOWER_HEIGHT_LIMIT_CM = 10F;
    public static final Float LOWER_HEIGHT_LIMIT_INCH = 3.93F;
    /**
     * The pound limits are the kilogram limits times about 2.2046: 200 kg gives 440.92 lbs and 20
     * kg gives 44.09 lbs.
     */
    public static final Float UPPER_WEIGHT_LIMIT_KG = 200F;
    public static final Float UPPER_WEIGHT_LIMIT_LBS = 440.92F;
    public static final Float LOWER_WEIGHT_LIMIT_KG = 20F;
    public static final Float LOWER_WEIGHT_LIMIT_LBS = 44.09F;
    /**
     * Same rule as height: 150 / 2.54 = 59.055 gives 59.05, and 50 / 2.54 = 19.685 gives 19.68.
     */
    public static final Float UPPER_WAIST_LIMIT_CM = 150F;
    public static final Float UPPER_WAIST_LIMIT_INCH = 59.05F;
    public static final Float LOWER_WAIST_LIMIT_CM = 50F;
    public static final Float LOWER_WAIST_LIMIT_INCH = 19.68F;
    public static final Float UPPER_AGE_LIMIT = 125F;
    public static final Float LOWER_AGE_LIMIT = 5F;
    public static final Float UPPER_CHOLESTEROL_LIMIT = 300F;
    public static final Float LOWER_CHOLESTEROL_LIMIT = 30F;
    /**
     * These point at the weight and waist constants, so the systolic upper limit is 200 and the
     * diastolic limits are 150 and 50. Changing UPPER_WEIGHT_LIMIT_KG, UPPER_WAIST_LIMIT_CM or
     * LOWER_WAIST_LIMIT_CM also moves these blood-pressure bounds.
     */
    public static final Float UPPER_BP_SYS = UPPER_WEIGHT_LIMIT_KG;
    public static final Float UPPER_BP_DIA = UPPER_WAIST_LIMIT_CM;
    public static final Float LOWER_BP_SYS = 80F;
    public static final Float LOWER_BP_DIA = LOWER_WAIST_LIMIT_CM;
}
