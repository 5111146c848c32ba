/*
 * Holds one sleep record for the home screen and derives its display data. The tracked-by sentence
 * and the formatted start and end times are computed once, at construction. The icon helpers take
 * the source as an argument instead. Source strings are matched against SleepSource enum names.
 */
package com.nortalia.torvotec.fragment.dashboard.home.dto

import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.sleep.list.dto.SleepSource
import com.torvotec.core.utils.DateTimeManager

data class SleepHomeDataModel(
    val duration :Int,
    val importSource : String? = null,
    val isViaVFit : Boolean = false,
    val startTime : Long,
    val endTime : Long
){
    /**
     * Evaluated in the initializer, so GlobalAppData must be available whenever an instance is
     * built.
     */
    val activitySourceText = getSourceText()
    val startTimeString = DateTimeManager.convertDateObject(startTime, DateTimeManager.timeFormat)
    val endTimeString = DateTimeManager.convertDateObject(endTime, DateTimeManager.timeFormat)
    /**
     * Any unmatched value, including null or blank, maps to "VFit". For example, "GFit" gives
     * "Google Fit".
     */
    private fun getSourceName(importSource: String?): String {
        return if(importSource == SleepSource.FitBit.name)
            "FitBit"
        else if(importSource == SleepSource.GFit.name){
            "Google Fit"
        }
        else if(importSource == SleepSource.Garmin.name)
            "Garmin Device"
        else
            "VFit"
    }
    /**
     * Uses the "and" string only when isViaVFit is true and importSource is non-blank. For
     * example, "FitBit" with isViaVFit true formats android_sleep_tracked_and with "FitBit".
     */
    private fun getSourceText(): String {
        val source = getSourceName(importSource)
        return if(!isViaVFit){
            GlobalAppData.getInstance().getString(R.string.android_sleep_tracked,source)
        }else{
            if(importSource.isNullOrBlank()){
                GlobalAppData.getInstance().getString(R.string.android_sleep_tracked,source)
            }else{
                GlobalAppData.getInstance().getString(R.string.android_sleep_tracked_and,source)
            }
        }
    }
    /**
     * Gives the VFit logo as a second badge only for a non-blank source that came via VFit;
     * otherwise it returns null.
     */
    fun getSecondSourceImage(importSource: String?):Int?{
        return if(importSource.isNullOrBlank() || !isViaVFit)
            null
        else
            R.drawable.ic_vfit_logo_no_padding
    }
    /**
     * Null, blank and unrecognized sources all fall back to the VFit logo.
     */
    fun getSourceIcon(importSource: String?):Int{
        return if(importSource == null){
            R.drawable.ic_vfit_logo_no_padding
        }else if(importSource == SleepSource.FitBit.name){
            R.drawable.ic_fitbit_logo_icon
        }else if(importSource == SleepSource.GFit.name){
            R.drawable.ic_googlefit_icon
        } else if (importSource == SleepSource.Garmin.name){
            R.drawable.ic_garmin_logo_icon
        }else{
            R.drawable.ic_vfit_logo_no_padding
        }
    }
}
