/*
 * Empty screen-level handler; invoking it has no effect.
 */
package com.nortalia.torvotec.activity.profile.ui

object ProfileScreenNoOp : () -> Unit {
    override fun invoke() = Unit
}
