/*
 * Callback that StabilityDetectorImpl invokes with a Boolean after every processed accelerometer
 * sample.
 */
package com.torvotec.core.stability

interface StabilityListener {
    fun onStabilityChanged(isStable: Boolean)
}
