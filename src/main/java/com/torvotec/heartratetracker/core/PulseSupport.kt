/*
 * The start and stop calls that a screen uses to run a measurement; PulseManager implements both.
 */
package com.torvotec.heartratetracker.core

interface PulseSupport {
    /**
     * Starts the camera and waits for a fingertip; the measurement reports to the listeners of the
     * manager that this returns.
     */
    fun startMeasure(): PulseManager?

    fun stopMeasure()
}
