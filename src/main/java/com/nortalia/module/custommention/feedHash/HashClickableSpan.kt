/*
 * Clickable hashtag span drawn in a parsed colour without underline; on click it passes its text,
 * minus trailing spaces, to the listener.
 */
package com.nortalia.module.custommention.feedHash

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class HashClickableSpan(private val spanText: CharSequence, private val listener: HashTextListener?, private val colorString: String) : ClickableSpan() {

    override fun onClick(view: View) {
        // Drop trailing spaces before handing the text to the listener
        var sequence: CharSequence = ""
        // Only ' ' is trimmed: "tag  " gives "tag", and empty or all-space text gives an empty
        // sequence.
        for (i in spanText.indices.reversed()) {
            if (spanText[i].toString() != " ") {
                sequence = spanText.subSequence(0, i + 1)
                break
            }
        }

        listener?.onClick(view, sequence)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.parseColor(colorString)
        ds.isUnderlineText = false
    }

}
