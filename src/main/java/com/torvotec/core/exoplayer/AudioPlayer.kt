/*
 * Binds to PlayerService for one stream and passes the bound player to a caller's listener.
 * start() sends the stream address and notification texts with the bind request. Once connected,
 * the callback sets up the notification, fetches the player holder, reports the player, hooks up
 * buffering reports and starts playback. The holder stays null until that callback runs, so stop()
 * called earlier does nothing.
 */
package com.torvotec.core.exoplayer

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.core.net.toUri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.torvotec.core.exoplayer.player.PlayerHolder

class AudioPlayer(
    private val context: Context,
    private val audioParams: AudioParams,
    internal val listener: OnPlayerStateListener,
    private val pendingIntent: PendingIntent? = null
) {

    private var playerHolder: PlayerHolder? = null

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            // Only this service's binder type is handled; any other binder leaves the connection
            // idle.
            if (service is PlayerService.PlayerServiceBinder) {
                // The notification manager links to the holder the service made in onBind, so it
                // does not need the field assigned below.
                service.setNotification(
                    title = audioParams.title,
                    description = audioParams.desc,
                    imageUrl = audioParams.imageUrl,
                    pendingIntent = pendingIntent
                )
                // This is null when the bind intent had no stream address, because onBind then
                // makes no holder; the listener receives null and the later safe calls skip.
                playerHolder = service.getPlayerHolderInstance()
                listener.onPlayerConnected(exoPlayer = playerHolder?.audioFocusPlayer)
                addListener()
                playerHolder?.start()
            }
        }

        // Left empty, so playerHolder keeps its last value after the service drops.
        override fun onServiceDisconnected(arg0: ComponentName?) {}

    }

    // Reports buffering state changes of the player to the listener.
    private fun addListener() {
        playerHolder?.audioFocusPlayer?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    // Every other state, such as ready, idle or ended, reports false, so each
                    // state change becomes a buffering flag.
                    ExoPlayer.STATE_BUFFERING -> listener.onBuffering(true)
                    else -> listener.onBuffering(false)
                }

            }
        })
    }

    fun start() {
        // BIND_AUTO_CREATE creates the service if needed. The extras are read in onBind. Android
        // ignores extras when matching intents, so the stream is also the intent's data: a bind
        // for another stream calls onBind again rather than reusing the first binder.
        context.bindService(
            Intent(context, PlayerService::class.java)
                .setData(audioParams.streamUrl?.toUri())
                .putExtra(PlayerService.STREAM_URL, audioParams.streamUrl)
                .putExtra(PlayerService.STREAM_TITLE, audioParams.title)
                .putExtra(PlayerService.STREAM_DESC, audioParams.desc)
                .putExtra(PlayerService.STREAM_IMAGE, audioParams.imageUrl),
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    /**
     * This only acts once onServiceConnected has stored a holder, and the service binding stays in
     * place.
     */
    fun stop() {
        playerHolder?.stop()
    }

}
