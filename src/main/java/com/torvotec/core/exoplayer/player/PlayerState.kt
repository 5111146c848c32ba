/*
 * Mutable window, position and auto-play flag saved between stop and start.
 */
package com.torvotec.core.exoplayer.player

data class PlayerState(
  var window: Int = 0,
  var position: Long = 0L,
  var whenReady: Boolean = true
)
