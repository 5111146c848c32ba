/*
 * Carries the optional stream address, notification texts and image for one playback.
 */
package com.torvotec.core.exoplayer

data class AudioParams(
    val streamUrl: String?,
    val title: String?,
    val desc: String?,
    val imageUrl: String?
)
