package com.nortalia.trackactivity.managers

import android.content.Context
import android.content.SharedPreferences
import com.nortalia.module.base.BaseApplication

/**
 * Util class to manage Shared Preference for certain flags
 */
object PrefManager {

    /**
     * Key used to manage shared preferences
     */
    private const val PREF_KEY : String = "TRACKER_PREFERENCE"

    /**
     * Key used to store and retrieve a flag representing whether a workout is in progress
     */
    const val WORKOUT_IN_PROGRESS = "WORKOUT IN PROGRESS"

    /**
     * Key used to store and retrieve a flag representing whether a workout is using the vehicle mode
     */
    const val IS_VEHICLE = "IS_VEHICLE"

    /**
     * Key used to store and retrieve the type of activity the workout is running on.
     */
    const val ACTIVITY_TYPE = "ACTIVITY TYPE"

    /**
     * Key used to store the state of the theme (dark or light)
     */
    const val IS_THEME_CHANGE = "IS_DARK_THEME"

    /**
     * Shared Preference objects
     */
    private val sharedPref : SharedPreferences? = BaseApplication.mApplication?.getSharedPreferences(
        PREF_KEY, Context.MODE_PRIVATE
    )

    /*
     * Save {boolean} in the shared preference
     */
    fun saveBoolean(key : String, value : Boolean) {
        // If the application was unavailable when this object was first used, the preferences stay
        // null for the process and every save is silently skipped.
        val editor: SharedPreferences.Editor = sharedPref?.edit() ?: return
        editor.putBoolean(key, value)
        // commit writes synchronously and blocks the caller until the write finishes.
        editor.commit()
    }

    /*
    * Save {int} in the shared preference
    */
    fun saveInt(key : String, value : Int) {
        val editor: SharedPreferences.Editor = sharedPref?.edit() ?: return
        editor.putInt(key, value)
        editor.commit()
    }

    /*
    * Save {String} in the shared preference
    */
    fun saveString(key : String, value : String?) {
        val editor: SharedPreferences.Editor = sharedPref?.edit() ?: return
        editor.putString(key, value)
        editor.commit()
    }

    /*
    * Returns {boolean} value from the shared preference
    */
    fun getBoolean(key : String, defaultValue : Boolean) : Boolean {
        // Falls back to the default both for a missing key and when the preferences are
        // unavailable.
        return sharedPref?.getBoolean(key, defaultValue) ?: defaultValue
    }

    /*
    * Returns {Integer} value from the shared preference
    */
    fun getInt(key : String, defaultValue : Int) : Int? {
        // Never null in practice: the default is returned whenever no value can be read.
        return sharedPref?.getInt(key, defaultValue) ?: defaultValue
    }

    /*
    * Returns {String} value from the shared preference
    */
    fun getString(key : String, defaultValue : String?) : String? {
        // A missing key or unavailable preferences yield defaultValue, which may itself be null.
        return sharedPref?.getString(key, defaultValue) ?: defaultValue
    }
}
