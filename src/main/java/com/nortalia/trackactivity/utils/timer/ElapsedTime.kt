/*
 * A seconds counter that splits itself into clock fields: 3725 seconds gives 1 hour, 2 minutes and
 * 5 seconds.
 */
package com.nortalia.trackactivity.utils.timer

/**
 * Time elapsed in a workout, counted in whole seconds by [TimerManager]. Each tick hands its
 * listener a clone, so the count it keeps on raising is never shared.
 */
class ElapsedTime : Cloneable {
    var elapsedTimeInSeconds: Long = 0
        private set

    fun increaseByOneSecond() {
        elapsedTimeInSeconds++
    }

    fun hours(): Int = (elapsedTimeInSeconds / 3600).toInt()

    fun minutes(): Int = (elapsedTimeInSeconds % 3600 / 60).toInt()

    fun seconds(): Int = (elapsedTimeInSeconds % 60).toInt()

    /**
     * Made public because Object.clone is protected; the only state is a Long, so the copy shares
     * nothing with the original.
     */
    public override fun clone(): Any = super.clone()
}
