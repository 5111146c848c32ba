/*
 * A (Long) -> Unit callback that ignores the given id and returns Unit.
 */
package com.nortalia.torvotec.activity.sleep.list.ui

private object SleepListContentIdAction3 : (Long) -> Unit {
    override fun invoke(id: Long) = Unit
}
