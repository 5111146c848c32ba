/*
 * A (Long) -> Unit callback whose invoke ignores the id, returning Unit.
 */
package com.nortalia.torvotec.activity.sleep.list.ui

private object SleepListItemIdAction2 : (Long) -> Unit {
    override fun invoke(id: Long) = Unit
}
