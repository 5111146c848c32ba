/*
 * A no-argument callback object; invoking it does nothing at all.
 */
package com.nortalia.torvotec.activity.sleep.list.ui

private object SleepListNoOp3 : () -> Unit {
    override fun invoke() = Unit
}
