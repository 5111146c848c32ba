/*
 * Two-argument callback that ignores its string and optional action and does nothing.
 */
package com.nortalia.torvotec.activity.profile.ui

internal object ProfileImageSectionStringAction : Function2<String, Function0<Unit>?, Unit> {
  override fun invoke(p1: String, p2: Function0<Unit>?) {
  }
}
