/*
 * Owns one ExoPlayer, wrapped for audio-focus handling, that streams a single progressive URL. Its
 * position is saved into a shared PlayerState across stop and start. The player is built, given
 * its source and prepared as soon as the holder is constructed. start() sets the source again,
 * prepares it and seeks to the saved window and position; stop() records those values before
 * stopping. After release() the player can no longer be used.
 */
package com.torvotec.core.exoplayer.player

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import androidx.core.net.toUri
import androidx.media.AudioAttributesCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource

class PlayerHolder (
  val context: Context,
  private val streamUrl: String,
  private val playerState: PlayerState
) {

  /**
   * Builds a progressive, non-adaptive source; DefaultDataSource picks the reader from the URI
   * scheme.
   */
  private fun buildMediaSource(uri: Uri): MediaSource {

    val dataSourceFactory: DataSource.Factory = DefaultDataSource.Factory(context)

    return ProgressiveMediaSource.Factory(dataSourceFactory)
      .createMediaSource(MediaItem.fromUri(uri))

  }

  /**
   * The chain fetches the AudioManager, builds music/media attributes and wraps a new ExoPlayer in
   * AudioFocusWrapper, so all calls below go through focus handling.
   */
  val audioFocusPlayer: ExoPlayer = context
    .getSystemService(Context.AUDIO_SERVICE).let {it as AudioManager}
    .let {audioManager ->
      AudioAttributesCompat.Builder()
        .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
        .setUsage(AudioAttributesCompat.USAGE_MEDIA)
        .build()
        .let {audioAttributesCompat ->
          ExoPlayer.Builder(context)
            .build()
            .let { exoPlayer ->
              AudioFocusWrapper(audioAttributesCompat, audioManager, exoPlayer)
            }
        }
      }
    .also {
      it.setMediaSource(buildMediaSource(streamUrl.toUri()))
      it.prepare()
    }

  fun start()
  {
    audioFocusPlayer.setMediaSource(buildMediaSource(streamUrl.toUri()))
    audioFocusPlayer.prepare()
    audioFocusPlayer.playWhenReady = playerState.whenReady
    // Seeking after prepare restores where stop() left off; a fresh PlayerState gives window 0,
    // position 0 and playWhenReady true.
    audioFocusPlayer.seekTo(playerState.window, playerState.position)
  }

  fun stop()
  {
    // These are read before stop() so the next start() can resume from them.
    playerState.position = audioFocusPlayer.currentPosition
    playerState.window = audioFocusPlayer.currentWindowIndex
    playerState.whenReady = audioFocusPlayer.playWhenReady
    audioFocusPlayer.stop()
  }

  fun release()
  {
    audioFocusPlayer.release()
  }

}
