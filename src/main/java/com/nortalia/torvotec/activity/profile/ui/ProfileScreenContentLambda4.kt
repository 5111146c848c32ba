/*
 * Supplies a shared handler that ignores a text and an optional click callback.
 */
package com.nortalia.torvotec.activity.profile.ui

internal object ProfileScreenContentLambda4 : Function2<String, Function0<Unit>?, Unit> {
    // No-op default.
    override fun invoke(text: String, onClick: Function0<Unit>?) {
    }
}
