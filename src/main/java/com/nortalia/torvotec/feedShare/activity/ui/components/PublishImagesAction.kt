package com.nortalia.torvotec.feedShare.activity.ui.components

import android.net.Uri

import androidx.compose.runtime.snapshots.SnapshotStateList

// Called with each new image count; passes the current images on.
private class PublishImagesAction(
    private val onChanged: (List<Uri>) -> Unit,
    private val images: SnapshotStateList<Uri>,
) : suspend (Int) -> Unit {
    /**
     * The count is only a trigger; the whole current list is passed on.
     */
    override suspend fun invoke(size: Int) = onChanged(images)
}
