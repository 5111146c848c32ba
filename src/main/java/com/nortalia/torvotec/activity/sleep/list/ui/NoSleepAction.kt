/*
 * A no-argument callback object whose invocation does nothing and returns Unit.
 */
package com.nortalia.torvotec.activity.sleep.list.ui

private object NoSleepAction : () -> Unit {
    override fun invoke() = Unit
}
