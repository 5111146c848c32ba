/*
 * Stability source contract; setUp must run before register can deliver readings.
 */
package com.torvotec.core.stability

interface StabilityDetector {
    fun setUp()
    fun register()
    fun unregister()
    fun addStabilityListener(stabilityListener: StabilityListener)
}
