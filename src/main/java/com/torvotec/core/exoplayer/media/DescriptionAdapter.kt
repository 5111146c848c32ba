/*
 * Supplies fixed notification text, tap intent and artwork to an ExoPlayer
 * PlayerNotificationManager, using only the values given at construction and ignoring the player
 * passed to each callback.
 */
package com.torvotec.core.exoplayer.media

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.torvotec.core.utils.viewutils.ViewUtils

class DescriptionAdapter (
  private val context: Context,
  private val title: String?,
  private val contentText: String?,
  private val imageUrl: String?,
  private val pendingIntent: PendingIntent?
) : PlayerNotificationManager.MediaDescriptionAdapter{

  override fun getCurrentContentText(player: Player): String? {
      return contentText
  }

  override fun createCurrentContentIntent(player: Player): PendingIntent? {
      return pendingIntent
  }

  override fun getCurrentContentTitle(player: Player): CharSequence {
      // A null title becomes an empty string, because this callback must return a non-null
      // CharSequence.
      return title?:""
  }

  override fun getCurrentLargeIcon(
    player: Player,
    callback: PlayerNotificationManager.BitmapCallback
  ): Bitmap? {
      ViewUtils.loadImageToBitmap(context, imageUrl){ bitmap ->
          bitmap?.let { callback.onBitmap(it) }
      }
      // Returning null shows no icon at first; the loaded bitmap arrives later through
      // callback.onBitmap, and a null load result leaves the notification without one.
      return null
  }
}
