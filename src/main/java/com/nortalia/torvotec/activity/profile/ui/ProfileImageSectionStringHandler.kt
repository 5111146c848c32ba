/*
 * Single-argument string callback whose body does nothing with its input.
 */
package com.nortalia.torvotec.activity.profile.ui

internal object ProfileImageSectionStringHandler : Function1<String, Unit> {
  override fun invoke(p1: String) {
  }
}
