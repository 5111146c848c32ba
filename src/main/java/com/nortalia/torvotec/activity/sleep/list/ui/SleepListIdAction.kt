/*
 * A (Long) -> Unit callback that drops the supplied id without acting.
 */
package com.nortalia.torvotec.activity.sleep.list.ui

private object SleepListIdAction : (Long) -> Unit {
    override fun invoke(id: Long) = Unit
}
