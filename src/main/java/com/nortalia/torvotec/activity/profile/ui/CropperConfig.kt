/*
 * Mutable crop settings for UCrop: source and destination URIs, options, and an aspect ratio
 * defaulting to 1:1.
 */
package com.nortalia.torvotec.activity.profile.ui

import android.net.Uri
import com.yalantis.ucrop.UCrop

data class CropperConfig(var sourceUri: Uri = Uri.parse(""), var destinationUri: Uri = Uri.parse(""), var options: UCrop.Options = UCrop.Options(), var aspectRatioX: Float = 1f, var aspectRatioY: Float = 1f)
