/*
 * Turns text into styled spans, first replacing each newline with an HTML line break because HTML
 * parsing collapses raw newlines. Null input gives null output.
 */
package com.nortalia.module.base.utils

import android.os.Build
import android.text.Html
import android.text.Spanned

fun fromHtmlWithSpace(text: String?): Spanned? {
  return text?.let {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      Html.fromHtml(it.replace("\n", "<br />"), Html.FROM_HTML_MODE_LEGACY)
    } else {
      Html.fromHtml(it.replace("\n", "<br />"))
    }
  }
}
