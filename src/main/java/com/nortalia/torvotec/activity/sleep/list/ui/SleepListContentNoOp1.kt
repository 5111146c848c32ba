/*
 * A no-argument callback object that performs no work when invoked.
 */
package com.nortalia.torvotec.activity.sleep.list.ui

private object SleepListContentNoOp1 : () -> Unit {
    override fun invoke() = Unit
}
