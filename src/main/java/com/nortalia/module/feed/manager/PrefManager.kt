/*
 * Stores feed filter integers in a private "Feed-Preference" preferences file, opened once when
 * this object is first used. If the application context is null at that moment, writes are dropped
 * and reads return -1.
 */
package com.nortalia.module.feed.manager

import android.content.Context
import android.content.SharedPreferences
import com.nortalia.module.base.BaseApplication

object PrefManager {
    var mSharedPreferences: SharedPreferences? = null

    init {
        val context = BaseApplication.mApplication
        mSharedPreferences = context?.getSharedPreferences(
                TAG_PREFERENCE,
                Context.MODE_PRIVATE
        )
    }

    const val FEED_FILTERED_DEPARTMENT = "FILTERED_DEPARTMENT"
    const val FEED_FILTERED_COUNTRY = "FILTERED_COUNTRY_ID"


    private const val TAG_PREFERENCE = "Feed-Preference"

    fun setPrefInt(key: String?, value: Int) {
        val editor = mSharedPreferences?.edit()
        editor?.putInt(key, value)
        editor?.apply()
    }

    fun getPrefInt(key: String?, defValue: Int): Int {
        // -1 is returned only when the preferences object is missing; otherwise an absent key
        // yields defValue.
        return mSharedPreferences?.getInt(key, defValue) ?: -1
    }


}
