/*
 * Empty handler for the points section; calling it does nothing.
 */
package com.nortalia.torvotec.activity.profile.ui

object ProfilePointsSectionNoOp : () -> Unit {
    override fun invoke() = Unit
}
