/*
 * A no-argument callback object whose invoke is an empty operation.
 */
package com.nortalia.torvotec.activity.sleep.list.ui

private object SleepListContentNoOp2 : () -> Unit {
    override fun invoke() = Unit
}
