/*
 * Receives the smoothed, scaled tilt value, at most once per frame interval.
 */
package com.torvotec.core.stability

interface TiltListener {
    fun onTiltAngleChanged(xTilt: Float)
}
