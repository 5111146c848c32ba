/*
 * Schedules a daily run of HistorySyncWorker through the timedWorkManager builder block, but only
 * when DeviceAgent reports a connection at the moment schedule() is called.
 */
package com.nortalia.torvotec.backgroundSync

import androidx.work.Data
import androidx.work.NetworkType
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.manager.timedWorkManager.timedWorkManager
import com.nortalia.torvotec.util.DeviceAgent
import com.nortalia.torvotec.workers.HistorySyncWorker
import java.util.concurrent.TimeUnit

class HistorySyncSchedular {

    companion object {

        /**
         * Returns a new instance on every call, not a shared one.
         */
        fun getInstance(): HistorySyncSchedular {
            return HistorySyncSchedular()
        }

    }

    public fun schedule() {

        // With nothing connected, schedule() returns without touching the builder.
        if(DeviceAgent.isAnythingConnected()) {
            val globalAppData = GlobalAppData.getInstance()
            val histroySyncWorker =
                HistorySyncWorker::class.java

            timedWorkManager(globalAppData) {

                // Uses the same tag string that times() passes below, so both must change
                // together.
                cancelWork("historySyncer1")
                times(
                    Data.Builder().putString("id", "1001").putString("tag", "historySyncer1")
                        .putString("time", "05:00:00").build()
                )
                constraints {
                    setRequiredNetworkType(NetworkType.CONNECTED)
                }
                worker(histroySyncWorker)
                // Paired with the "05:00:00" time value, this one-day interval describes a daily
                // run.
                interval(1, TimeUnit.DAYS)
                build()
                execute()
            }
        }

    }
}
