/*
 * Sends the user to this app's system details settings page by starting an
 * ACTION_APPLICATION_DETAILS_SETTINGS intent whose data is a package URI.
 */
package com.nortalia.torvotec.activity.profile.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

internal class OpenAppSettingsAction(
  private val context: Context,
) : Function0<Unit> {
  override fun invoke() {
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also {
      it.data = Uri.fromParts("package", context.packageName, null)
      context.startActivity(it)
    }
  }
}
