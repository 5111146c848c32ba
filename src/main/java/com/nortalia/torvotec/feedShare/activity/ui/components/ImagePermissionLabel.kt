/*
 * Maps a permission name to a label: CAMERA gives "Camera", anything else "Storage".
 */
package com.nortalia.torvotec.feedShare.activity.ui.components

import android.Manifest

private class ImagePermissionLabel : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence = if (it == Manifest.permission.CAMERA) "Camera" else "Storage"
}
