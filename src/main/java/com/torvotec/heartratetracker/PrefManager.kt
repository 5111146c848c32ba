/*
 * Stores integers in a private preferences file, which is opened when this object is first used.
 */
package com.torvotec.heartratetracker

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences

object PrefManager {

    private val sharedPref: SharedPreferences =
        HeartRateApplication.getSharedPreferences("HEARTRATE_PREF", MODE_PRIVATE)

    fun saveInt(key: String, value: Int) {
        with(sharedPref.edit()) {
            putInt(key, value)
            // commit writes synchronously, so the value is saved before saveInt returns.
            commit()
        }
    }

    fun getInt(key: String, defaultValue: Int) = sharedPref.getInt(key, defaultValue)

}
