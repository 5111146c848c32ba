/*
 * Link helpers. extractMainUrl relies on Uri.parse, so text without a scheme, such as
 * "example.org/a", has no host and gives null. openLinkInBrowser adds FLAG_ACTIVITY_NEW_TASK so
 * that a context which is not an activity can still start the browser.
 */
package com.nortalia.module.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The host of a link, e.g. "https://www.example.org/a?b" gives "www.example.org"; null when
 * there is none.
 */
fun String?.extractMainUrl(): String? = this?.let { Uri.parse(it).host }

/**
 * Opens the link in the browser; a blank link or a device without one does nothing.
 */
fun openLinkInBrowser(context: Context?, url: String?) {
    if (context == null || url.isNullOrBlank()) return
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
}
