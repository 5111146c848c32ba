/*
 * A shared no-argument callback that returns Unit with no side effects.
 */
package com.nortalia.torvotec.activity.profile.ui

internal object ProfileScreenDismissLambda : () -> Unit {
    override fun invoke(): Unit = Unit
}
