/*
 * Tilt source contract; implementations need setUp before register to deliver readings.
 */
package com.torvotec.core.stability

interface TiltDetector {
    fun setUp()
    fun register()
    fun unregister()

    fun addTiltListener(tiltListener: TiltListener)
}
