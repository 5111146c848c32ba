/*
 * A no-argument callback object that performs nothing and simply returns Unit.
 */
package com.nortalia.torvotec.activity.sleep.list.ui

private object SleepListHeaderNoOp2 : () -> Unit {
    override fun invoke() = Unit
}
