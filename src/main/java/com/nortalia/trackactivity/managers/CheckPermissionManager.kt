package com.nortalia.trackactivity.managers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import androidx.core.content.ContextCompat

/**
 * Util classes to check runtime permissions needed for a workout
 */
object CheckPermissionManager {

    /**
     * Check for fine location permission
     * @param context the activity context
     * @return true if the permission was granted
     */
    fun haveLocationPermission(context: Context) : Boolean{
        // Only fine location is checked; coarse-only access counts as not granted.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
    }
    /**
     * Check for foreground service permission
     * @param context the activity context
     * @return true if the permission was granted
     */
    fun haveForegroundPermission(context: Context) : Boolean{
        // FOREGROUND_SERVICE exists only from API 28, so older versions count it as granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ContextCompat.checkSelfPermission(context, Manifest.permission.FOREGROUND_SERVICE) ==
                PackageManager.PERMISSION_GRANTED
        }else{
            true
        }
    }

    /**
     * Check for background location permission
     * @param context the activity context
     * @return true if the permission was granted
     */
    fun haveBackgroundLocationPermission(context: Context) : Boolean{
        // Background location is a separate permission only from API 29; below that it counts as
        // granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        }else{
            true
        }
    }

    /**
     * Check for activity recognition permission
     * @param context the activity context
     * @return true if the permission was granted
     */
    fun haveActivityRecognitionPermission(context: Context) : Boolean{
        // ACTIVITY_RECOGNITION is checked only from API 29; older versions report it as granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACTIVITY_RECOGNITION
            ) ==
                    PackageManager.PERMISSION_GRANTED
        }else{
            true
        }
    }

    /**
     * Check if the application is whitelisted from battery optimization
     * @param context the activity context
     * @return true if the app is whitelisted
     */
    fun haveBatteryOptimisationPermission(context: Context) : Boolean{
        val packageName = context.packageName
        // Both the class-based getSystemService and isIgnoringBatteryOptimizations need API 23 or
        // later.
        val powerManager = context.getSystemService(PowerManager::class.java);
        return powerManager.isIgnoringBatteryOptimizations(packageName)
    }

}
