/*
 * Reports whether a service with the given class name is among ActivityManager's running services.
 * It returns true on a match and false for a null class, an empty list or no match. It returns
 * null when no application, ActivityManager or service list is available. Matching uses fully
 * qualified class names.
 */
package com.nortalia.torvotec.trackWorkout

import android.app.ActivityManager
import android.content.Context
import com.nortalia.module.base.BaseApplication

object ServiceStateMonitor {
    fun isRunning(serviceClass: Class<*>?): Boolean? {
        if (serviceClass != null) {
            val manager = BaseApplication.mApplication?.getSystemService(Context.ACTIVITY_SERVICE)
            if (manager != null) {
                // Integer.MAX_VALUE puts no practical limit on how many entries come back.
                val services = (manager as ActivityManager).getRunningServices(Integer.MAX_VALUE)
                if (services != null) {
                    if (services.isNullOrEmpty())
                        return false
                    for (serviceInfo in services) {
                        if (serviceClass.name == serviceInfo.service.className)
                            return true
                    }
                } else
                    return null
            } else {
                return null
            }
        }
        return false
    }

}
