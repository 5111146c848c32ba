/*
 * Reports how many Uris the snapshot list holds, and a read in composition tracks its changes.
 */
package com.nortalia.torvotec.feedShare.activity.ui.components

import android.net.Uri

import androidx.compose.runtime.snapshots.SnapshotStateList

private class PickedImageCount(private val images: SnapshotStateList<Uri>) : () -> Int {
    override fun invoke(): Int = images.size
}
