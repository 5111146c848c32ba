/*
 * A no-argument callback object that returns Unit and has no effect.
 */
package com.nortalia.torvotec.activity.sleep.list.ui

private object SleepListNoOp2 : () -> Unit {
    override fun invoke() = Unit
}
