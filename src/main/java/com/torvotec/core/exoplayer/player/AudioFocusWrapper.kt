/*
 * Wraps an ExoPlayer so that every player call is delegated to it, while audio focus is handled
 * alongside. A single AUDIOFOCUS_GAIN request is built at construction. Its listener restores full
 * volume and plays on gain, stops and abandons focus on permanent loss, lowers volume to 0.2 when
 * ducking, and pauses on transient loss. Focus is requested once on creation and again each time
 * playback starts.
 */
package com.torvotec.core.exoplayer.player

import android.media.AudioManager
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

private const val MEDIA_VOLUME_DEFAULT = 1.0f
private const val MEDIA_VOLUME_DUCK = 0.2f
@Suppress("EXPERIMENTAL_API_USAGE")
internal class AudioFocusWrapper(
  private val attributesCompat: AudioAttributesCompat,
  private val audioManager: AudioManager,
  private val player: ExoPlayer
) : ExoPlayer by player {
  private val focusRequest =
    AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN).apply {
      setAudioAttributes(attributesCompat)
      setOnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
          AudioManager.AUDIOFOCUS_GAIN -> {
            player.volume = MEDIA_VOLUME_DEFAULT
            player.play()
          }
          AudioManager.AUDIOFOCUS_LOSS -> {
            player.stop()
            AudioManagerCompat.abandonAudioFocusRequest(audioManager, this@apply.build())
          }
          AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> player.volume = MEDIA_VOLUME_DUCK
          AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> player.pause()
          else -> throw IllegalArgumentException("Unknown audio focus state.")
        }
      }
    }.build()

  init {
    AudioManagerCompat.requestAudioFocus(audioManager, focusRequest)
    // This listener is on the wrapped player, so starts triggered by the focus listener also
    // re-request focus.
    player.addListener(object : Player.Listener{
      override fun onIsPlayingChanged(isPlaying: Boolean) {
        if(isPlaying) AudioManagerCompat.requestAudioFocus(audioManager, focusRequest)
      }
    })
  }
}
