/*
 * TextView that shows mention markup as plain names and makes names and web links clickable.
 * setClickableText walks the matches from MyMatchResult in order, copying the text between them,
 * and passes each match to extractMention or extractMentionHtml. Both append to one
 * SpannableStringBuilder and attach a MentionClickableSpan. Call mentionsTextViewListener before
 * setClickableText, because each span keeps the listener that is current when it is built.
 */
package com.nortalia.module.custommention.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.nortalia.module.custommention.mentions.ClickableType
import com.nortalia.module.custommention.mentions.MentionClickableSpan
import com.nortalia.module.custommention.mentions.MyMatchResult
import com.nortalia.module.custommention.mentions.MyMatches

class MentionsTextView : AppCompatTextView {
    private var listener: MentionsTextListener? = null

    private var enableMention: Boolean = false


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    // Mention markup is "@[name:id|...]"; the name sits between "@[" and the first ':'
    private fun getUserName(value: String): String = value.substring(2, value.indexOf(":"))


    /**
     * Writes the mention as just its name. Offsets come from the builder's length before
     * appending, so they point into the rewritten text. E.g. "hi @[Ann:7|u]" from lastPosition 0
     * appends "hi Ann" and spans 3 to 6.
     */
    private fun extractMention(text: String, result: MyMatches, spannable: SpannableStringBuilder, lastPosition: Int, colorString: String) {
        val userName = getUserName(result.matchResult?.value!!)
        val textBefore = text.substring(lastPosition, result.matchResult.range.first)
        val offsetBefore = spannable.length + textBefore.length
        val offsetAfter = offsetBefore + userName.length
        spannable.append(textBefore + userName)
        // An empty name such as "@[:7|u]" gives equal offsets, so no span is set.
        if (offsetBefore < offsetAfter)
            spannable.setSpan(
                    MentionClickableSpan(result.matchResult.value, listener, colorString, result.type),
                    offsetBefore,
                    offsetAfter,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
    }

    /**
     * Links are copied unchanged, so the span covers exactly the matched URL.
     */
    private fun extractMentionHtml(text: String, result: MyMatches, spannable: SpannableStringBuilder, lastPosition: Int, colorString: String) {
        val textBefore = text.substring(lastPosition, result.matchResult!!.range.first)
        val offsetBefore = spannable.length + textBefore.length
        val offsetAfter = offsetBefore + result.matchResult.value.length
        spannable.append(textBefore + result.matchResult.value)

        if (offsetBefore < offsetAfter)
            spannable.setSpan(
                    MentionClickableSpan(result.matchResult.value, listener, colorString, result.type),
                    offsetBefore,
                    offsetAfter,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
    }


    fun mentionsTextViewListener(enable: Boolean, listener: MentionsTextListener) {
        this.listener = listener
        this.enableMention = enable
        if (enableMention)
            // ClickableSpan taps are only dispatched when a LinkMovementMethod is set.
            this.movementMethod = LinkMovementMethod()
    }

    fun setClickableText(text: String?, colorString: String) {
        // Null or empty input leaves the view's current text untouched.
        if (text == null || text.isEmpty()) return
        val builder = SpannableStringBuilder()
        var lastPosition = 0

        val matches = MyMatchResult(text).getMatches()
        matches?.forEach { result ->
            if (text == null || text.isEmpty()) return@forEach
            if (result.type == ClickableType.MENTION)
                extractMention(text, result, builder, lastPosition, colorString)
            else if (result.type == ClickableType.LINK)
                extractMentionHtml(text, result, builder, lastPosition, colorString)
            // Moves past the match end, so the next copy starts here; in the example above, range
            // 3..12 gives 13.
            lastPosition = (result.matchResult?.range?.last as Int) + 1
        }

        // Appends whatever follows the last match, or the whole text when nothing matched.
        val textAfter = text.substring(lastPosition, text.length)
        builder.append(textAfter)
        this.setText(builder, TextView.BufferType.SPANNABLE)
    }

}
