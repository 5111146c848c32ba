/*
 * Function object whose invoke does nothing, usable as an empty action.
 */
package com.nortalia.torvotec.feedShare.activity.ui.components

private class EmptyImageAction : () -> Unit {
    override fun invoke() {}
}
