/*
 * Builds mention text for the editor: a shared span style, and a parser that turns stored rich
 * text with bracketed mention markers into spannable text carrying live mention spans, copying the
 * plain text between markers unchanged.
 */
package com.nortalia.module.feed.mention

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.linkedin.android.spyglass.mentions.MentionSpan
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.nortalia.module.feed.dataModel.MentionableUser

/**
 * Mentions drawn in the given colour ("#RRGGBB"), and inverted while selected.
 */
fun createMentionSpanConfigBuilder(color: String): MentionSpanConfig.Builder {
    // parseColor throws IllegalArgumentException on a string it cannot parse.
    val mentionColor = Color.parseColor(color)
    return MentionSpanConfig.Builder()
        .setMentionTextColor(mentionColor)
        .setMentionTextBackgroundColor(Color.TRANSPARENT)
        .setSelectedMentionTextColor(Color.WHITE)
        .setSelectedMentionTextBackgroundColor(mentionColor)
}

/**
 * The text with each "@[name:id|email]" turned into a mention span over the name, as the mention editor
 * holds it; null for a blank text.
 */
fun toMentionableFromRichText(richText: String, color: String): SpannableStringBuilder? {
    if (richText.isBlank()) return null
    val config = createMentionSpanConfigBuilder(color).build()
    val builder = SpannableStringBuilder()
    var last = 0
    // Matches are lazy and the name part allows only letters, dots and whitespace. For "hi @[Ann
    // Lee:7|x] !" the loop copies "hi " and adds the span's text, and " !" is appended after the
    // loop.
    Regex("@\\[([A-Za-z.\\s]*?):(.*?)\\|(.*?)]").findAll(richText).forEach { match ->
        builder.append(richText, last, match.range.first)
        val span = MentionSpan(MentionableUser(match.value), config)
        val start = builder.length
        builder.append(span.displayString)
        builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // range.last is inclusive, so +1 steps past the closing bracket.
        last = match.range.last + 1
    }
    builder.append(richText, last, richText.length)
    return builder
}
