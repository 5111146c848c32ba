/*
 * Clickable span for one mention or link, drawn in the given colour without underline. A click on
 * a MENTION passes the raw span text to the listener. A click on a LINK opens the text with an
 * ACTION_VIEW intent, but only if java.net.URL accepts it.
 */
package com.nortalia.module.custommention.mentions

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.nortalia.module.custommention.ui.MentionsTextListener

import java.net.URL

class MentionClickableSpan(private val spanText: CharSequence,
                           private val listener: MentionsTextListener?,
                           private val colorString: String,
                           private val clickableType: ClickableType) : ClickableSpan() {

    /**
     * Any exception from the URL constructor, such as one for an unknown protocol, counts as
     * invalid.
     */
    private fun isValidUrl(url: String?): Boolean {
        if (url == null) return false
        return try {
            URL(url)
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun doOnClickHtml(view: View, spanText: CharSequence?) {
        spanText?.apply {
            if (isValidUrl(this.toString())) {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(spanText.toString())
                view.context?.startActivity(i)
            }
        }
    }

    override fun onClick(view: View) {

        when {
            // For mentions, spanText is the whole markup match, not the displayed name.
            clickableType == ClickableType.MENTION -> listener?.onClick(view, spanText)
            clickableType == ClickableType.LINK -> doOnClickHtml(view, spanText)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // colorString must be a form Color.parseColor accepts, such as "#RRGGBB", or it throws.
        ds.color = Color.parseColor(colorString)
        ds.isUnderlineText = false
    }
}
