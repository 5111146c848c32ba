/*
 * Default pick handler that receives a list of image Uris and ignores it.
 */
package com.nortalia.torvotec.feedShare.activity.ui.components

import android.net.Uri

val ShareableActivityAddImagesOnPick: (List<Uri>) -> Unit = {}
