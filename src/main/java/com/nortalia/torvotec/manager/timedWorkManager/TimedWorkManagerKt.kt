/*
 * Creates a TimedWorkManagerDSL for the context and runs the block on it.
 */
package com.nortalia.torvotec.manager.timedWorkManager

import android.content.Context

fun timedWorkManager(context: Context, block: TimedWorkManagerDSL.() -> Unit) = TimedWorkManagerDSL(context).block()
