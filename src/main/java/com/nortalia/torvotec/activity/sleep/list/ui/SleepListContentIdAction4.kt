/*
 * A (Long) -> Unit callback that discards the id it receives, doing nothing.
 */
package com.nortalia.torvotec.activity.sleep.list.ui

private object SleepListContentIdAction4 : (Long) -> Unit {
    override fun invoke(id: Long) = Unit
}
