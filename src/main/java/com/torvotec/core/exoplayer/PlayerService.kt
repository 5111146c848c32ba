/*
 * A bound service that builds a player holder from the bind intent's stream address and shows it
 * in a media notification. onBind makes the holder, and then the client calls setNotification on
 * the returned binder. That builds a PlayerNotificationManager linked to the holder. When the
 * manager posts its notification, the service moves to the foreground with it. onDestroy detaches
 * the manager and releases the holder.
 */
package com.torvotec.core.exoplayer

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.torvotec.core.R
import com.torvotec.core.exoplayer.media.DescriptionAdapter
import com.torvotec.core.exoplayer.player.PlayerHolder
import com.torvotec.core.exoplayer.player.PlayerState

class PlayerService : Service(), PlayerNotificationManager.NotificationListener {

    private var playerHolder: PlayerHolder? = null
    /**
     * Set only by setPlayerNotification; onDestroy reads it, so it needs at least one
     * setNotification call before the service is destroyed.
     */
    private lateinit var playerNotificationManager: PlayerNotificationManager

    companion object {
        /**
         * The channel id and notification id go to the notification builder, and the posted id is
         * then passed to startForeground.
         */
        const val NOTIFICATION_CHANNEL = "playerlib_channel"
        const val NOTIFICATION_ID = 100
        /**
         * Extra keys shared with the bind intent that AudioPlayer builds.
         */
        const val STREAM_URL = "stream_url"
        const val STREAM_TITLE = "stream_title"
        const val STREAM_DESC = "stream_desc"
        const val STREAM_IMAGE = "stream_image"
    }

    /**
     * Without a STREAM_URL extra, playerHolder stays null and no player is made.
     */
    override fun onBind(intent: Intent?): IBinder {
        intent?.let {
            // Each non-null address replaces playerHolder with a new holder for that stream.
            it.getStringExtra(STREAM_URL)?.let { streamUrl ->
                initialize(streamUrl)
            }
        }
        // Each call returns a new binder, but every binder reads the same service's playerHolder.
        return PlayerServiceBinder()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disconnect the notification from the player.
        playerNotificationManager.setPlayer(null)
        // This runs after the manager is detached, so the notification is no longer linked to the
        // player when it is released.
        playerHolder?.release()
    }

    /**
     * Uses playerHolder from onBind, if any. Each call builds a new manager and replaces the
     * previous one.
     */
    fun setPlayerNotification(
        title: String?,
        description: String?,
        imageUrl: String?,
        pendingIntent: android.app.PendingIntent?
    ) {
        playerNotificationManager =
            PlayerNotificationManager.Builder(this, NOTIFICATION_ID, NOTIFICATION_CHANNEL)
                .setMediaDescriptionAdapter(
                    DescriptionAdapter(
                        context = this,
                        title = title,
                        contentText = description,
                        imageUrl = imageUrl,
                        pendingIntent = pendingIntent
                    )
                )
                .setChannelNameResourceId(R.string.android_global_vantage_fit)
                .setChannelDescriptionResourceId(R.string.android_global_vantage_fit)
                .setNotificationListener(this)
                .setChannelImportance(NotificationManager.IMPORTANCE_HIGH).build().also {

                    // This is null when onBind got no stream address, which leaves the
                    // notification with no player.
                    it.setPlayer(playerHolder?.audioFocusPlayer)
                }

    }

    private fun initialize(streamUrl: String) {
        playerHolder =
            PlayerHolder(this, streamUrl = streamUrl, playerState = PlayerState())
    }


    /**
     * Left empty: cancelling the notification does not change playback or the foreground state
     * here.
     */
    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {

    }

    override fun onNotificationPosted(
        notificationId: Int,
        notification: Notification,
        ongoing: Boolean
    ) {
        // Repeated calls with the same id update the foreground notification instead of adding
        // another one.
        startForeground(notificationId, notification)
    }

    /**
     * The class is inner so its methods can reach the service's fields; AudioPlayer casts the
     * bound IBinder to this type.
     */
    inner class PlayerServiceBinder : Binder() {
        fun setNotification(
            title: String?,
            description: String?,
            imageUrl: String?,
            pendingIntent: PendingIntent?
        ) {
            setPlayerNotification(title, description, imageUrl, pendingIntent)
        }

        /**
         * Returns the holder made in the latest onBind with an address, or null.
         */
        fun getPlayerHolderInstance() = playerHolder
    }
}
