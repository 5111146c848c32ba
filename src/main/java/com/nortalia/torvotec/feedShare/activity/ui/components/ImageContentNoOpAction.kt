/*
 * Function object that ignores every call, serving as a no-op action.
 */
package com.nortalia.torvotec.feedShare.activity.ui.components

private class ImageContentNoOpAction : (() -> Unit) {
    override fun invoke() {}
}
