/*
 * Callbacks through which AudioPlayer reports the bound player and buffering.
 */
package com.torvotec.core.exoplayer

import com.google.android.exoplayer2.ExoPlayer

interface OnPlayerStateListener {
    fun onPlayerConnected(exoPlayer: ExoPlayer?)
    fun onBuffering(isBuffering: Boolean)
}
