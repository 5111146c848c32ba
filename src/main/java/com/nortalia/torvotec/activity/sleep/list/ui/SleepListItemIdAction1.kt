/*
 * A (Long) -> Unit callback that accepts an id and does nothing.
 */
package com.nortalia.torvotec.activity.sleep.list.ui

private object SleepListItemIdAction1 : (Long) -> Unit {
    override fun invoke(id: Long) = Unit
}
