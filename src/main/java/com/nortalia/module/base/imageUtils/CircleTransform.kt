package com.nortalia.module.base.imageUtils

import android.content.Context
import com.bumptech.glide.load.resource.bitmap.CircleCrop

/**
 * Crops loaded images to a circle.
 */
class CircleTransform(context: Context) : CircleCrop()
