/*
 * Text view that marks hashtags with spans carrying the current listener and colour;
 * LinkMovementMethod routes taps to those spans.
 */
package com.nortalia.module.custommention.feedHash

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows a line of hashtags, e.g. "#team #win", each one clickable.
 */
class HashTextView : AppCompatTextView {
    private var listener: HashTextListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun hashTextViewListener(listener: HashTextListener) {
        this.listener = listener
        // Without a movement method, spans get no taps. Call this before setClickableText, since
        // each span keeps the listener it was given.
        movementMethod = LinkMovementMethod()
    }

    /**
     * Each tag runs from its "#" to the next one; null or empty text leaves the view as it is.
     */
    fun setClickableText(text: String?, colorString: String) {
        if (text.isNullOrEmpty()) return
        val builder = SpannableStringBuilder(text)
        // Example: "#team #win" gives "#team " spanning 0–6 and "#win" spanning 6–10. Text before
        // the first "#", and a lone "#", get no span.
        Regex("#[^#]+").findAll(text).forEach {
            builder.setSpan(HashClickableSpan(it.value, listener, colorString), it.range.first, it.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        setText(builder, BufferType.SPANNABLE)
    }
}
