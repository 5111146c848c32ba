/*
 * Supplies a shared zero-argument callback that has no effect when invoked.
 */
package com.nortalia.torvotec.activity.profile.ui

internal object ProfileScreenErrorLambda1 : Function0<Unit> {
    // No-op default.
    override fun invoke() {
    }
}
