/*
 * Creates a fresh Compose Boolean state set to false; each call returns a separate instance.
 */
package com.nortalia.torvotec.activity.profile.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object GalleryPermissionRequestedState : Function0<MutableState<Boolean>> {
  override fun invoke(): MutableState<Boolean> = mutableStateOf<Boolean>(false)
}
