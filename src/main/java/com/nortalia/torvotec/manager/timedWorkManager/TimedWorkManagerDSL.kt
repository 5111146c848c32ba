/*
 * Wraps a TimedWorkManager in chainable calls for use inside a timedWorkManager block, each
 * forwarding to one shared manager. Call times, worker and constraints before build, since build
 * reads the worker class and constraints, then call execute to enqueue.
 */
package com.nortalia.torvotec.manager.timedWorkManager

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ListenableWorker
import java.util.concurrent.TimeUnit

class TimedWorkManagerDSL(context: Context) {
    private val manager = TimedWorkManager.getInstance(context)
    fun times(vararg data: Data) = manager.setTimes(data.toList())
    fun interval(duration: Long, unit: TimeUnit) = manager.setInterval(duration, unit)
    /**
     * Applies the block to a fresh Constraints.Builder and passes the built constraints to the
     * manager.
     */
    fun constraints(block: Constraints.Builder.() -> Unit) =
        manager.setConstraint(Constraints.Builder().apply(block).build())

    fun worker(workerClass: Class<out ListenableWorker>) = manager.setWorker(workerClass)
    fun build() = manager.build()
    fun cancelWork(vararg tags: String) = manager.cancelWork(tags.toList().toTypedArray())
    fun execute() = manager.execute()
}
