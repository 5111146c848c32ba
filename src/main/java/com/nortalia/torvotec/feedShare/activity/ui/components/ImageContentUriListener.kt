/*
 * Listener that takes a nullable Uri and discards it without acting.
 */
package com.nortalia.torvotec.feedShare.activity.ui.components

import android.net.Uri

private class ImageContentUriListener : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {}
}
