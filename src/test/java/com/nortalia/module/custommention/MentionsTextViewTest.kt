/*
 * Checks that MentionsTextView turns mention markup into the plain display name, and that both the
 * mention and a URL become MentionClickableSpans. It also checks that clicking a mention hands the
 * registered listener the original markup.
 */
package com.nortalia.module.custommention

import android.app.Application
import android.text.Spanned
import android.view.View
import com.nortalia.module.custommention.mentions.MentionClickableSpan
import com.nortalia.module.custommention.ui.MentionsTextListener
import com.nortalia.module.custommention.ui.MentionsTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MentionsTextViewTest {

    @Test
    fun mentionIsRenderedAsAClickableSpan() {
        val view = MentionsTextView(RuntimeEnvironment.getApplication())
        var clicked: CharSequence? = null
        view.mentionsTextViewListener(true, object : MentionsTextListener {
            override fun onClick(view: View, text: CharSequence) {
                clicked = text
            }
        })
        // The markup form is @[name:id|email], and only the name is shown in the text.
        view.setClickableText("Thanks @[Ann Lee:7|ann@acme.example] see https://acme.example/x", "#FF0000")

        val text = view.text as Spanned
        assertEquals("Thanks Ann Lee see https://acme.example/x", text.toString())
        // Spans are sorted by start offset because getSpans gives no promised order, so index 0 is
        // the mention and index 1 is the URL.
        val spans = text.getSpans(0, text.length, MentionClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals("Ann Lee", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString())
        assertEquals("https://acme.example/x", text.subSequence(text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])).toString())
        spans[0].onClick(view)
        // The listener receives the full markup rather than the visible name, so the id and email
        // are still available to it.
        assertEquals("@[Ann Lee:7|ann@acme.example]", clicked.toString())
    }
}
