/*
 * A no-argument callback object that returns Unit without any side effects.
 */
package com.nortalia.torvotec.activity.sleep.list.ui

private object SleepListHeaderNoOp1 : () -> Unit {
    override fun invoke() = Unit
}
