/*
 * CAMERA gives the label "Camera", and every other permission string gives "Storage".
 */
package com.nortalia.torvotec.feedShare.activity.ui.components

import android.Manifest

private class PermissionLabel : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence = if (it == Manifest.permission.CAMERA) "Camera" else "Storage"
}
