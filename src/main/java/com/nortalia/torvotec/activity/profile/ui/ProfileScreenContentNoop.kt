/*
 * A shared no-argument callback object whose invoke returns without doing anything.
 */
package com.nortalia.torvotec.activity.profile.ui

internal object ProfileScreenContentNoop : () -> Unit {
    override fun invoke() {}
}
