package com.torvotec.exercisedetection.posedetector

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * ScopedExecutor runs submitted tasks on a delegate executor, but allows the ability to
 * [shutdown] ScopedExecutor, such that no tasks created through this executor will
 * execute after shutdown() has been called.
 */
internal class ScopedExecutor(
    /** Executor to run tasks submitted to ScopedExecutor.  */
    private val executor: Executor
) : Executor {

    /** Flag to determine if ScopedExecutor is active or has been shutdown.  */
    private val shutdown = AtomicBoolean()

    /**
     * Prevents further tasks from being executed. Submitted tasks that have not started will
     * never start. If a task has started before shutdown is called, that task runs to completion.
     */
    fun shutdown() {
        shutdown.set(true)
    }

    override fun execute(command: Runnable) {
        // The flag is checked twice: here to drop tasks submitted after shutdown(), and again on
        // the delegate thread to drop tasks queued before shutdown() that had not yet started.
        if (shutdown.get()) {
            return
        }
        executor.execute {
            if (shutdown.get()) {
                return@execute
            }
            command.run()
        }
    }
}
