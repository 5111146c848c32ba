package com.torvotec.heartratetracker.core

/**
 * What a measurement reports, on the thread of the camera's frames.
 */
interface PulseListener {
    /** A fingertip covers the camera: the measurement runs. */
    fun OnPulseCheckStarted()

    /** The pulse so far; mHeartStatus is 1 on the frame where a beat ends, else 0. */
    fun OnPulseCheckRate(mPulseRate: String?, mHeartStatus: Int)

    /** The measurement time is over: the pulse, and whether the beats came at an even pace. */
    fun OnPulseCheckFinished(mPulseRate: String?, isRegular: Boolean)

    /** The measurement time is over without a pulse that a heart could have. */
    fun OnPulseCheckError()

    /** The fingertip was lifted before the measurement time was over. */
    fun OnPulseCheckStopped()
}
