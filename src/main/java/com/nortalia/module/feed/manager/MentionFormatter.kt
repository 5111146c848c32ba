/*
 * Converts comment text between its stored mention markup, @[name:id|email], and readable text.
 * formatMentionTextWithRegex replaces each markup match with the user's full name for display.
 * formatMentionToText rebuilds the markup from the spans of a MentionsEditable and then
 * Java-escapes the whole string. Both return null for null input.
 */
package com.nortalia.module.feed.manager

import com.linkedin.android.spyglass.mentions.MentionsEditable
import com.nortalia.module.feed.dataModel.MentionableUser
import org.apache.commons.lang3.StringEscapeUtils

// Handle Common Mention Text Formatting
object MentionFormatter {

    fun formatMentionTextWithRegex(commentText: String?): String? {
        if (commentText != null) {
            // The name group admits only letters, dots and whitespace, so markup whose name holds
            // other characters does not match and stays as raw text.
            val r = Regex("@\\[([A-Za-z.\\s]*?):(.*?)\\|(.*?)]")
            val mentions = r.findAll(commentText, 0)

            var from = 0
            var comment = ""

            for (mention in mentions) {
                val start = mention.range.first
                val end = mention.range.last

                val mentionableUser = MentionableUser(mention.value)

                comment += commentText.substring(from, start)
                comment += mentionableUser.fullName

                // range.last is inclusive, so copying resumes one past it; for example, a match
                // spanning 4..20 resumes at index 21.
                from = end + 1
            }

            comment += commentText.substring(from, commentText.length)

            return comment
        }
        return null
    }

    fun formatMentionToText(
        commentText: String?,
        mentionSpans: MentionsEditable
    ): String? {
        if (commentText != null) {
            if (mentionSpans.mentionSpans.isEmpty()) {
                return commentText
            } else {
                var from = 0
                var comment = ""
                for (span in mentionSpans.mentionSpans) {

                    val mentionableUser = span.mention as MentionableUser
                    val escapedMention = "@[${span.displayString}:${mentionableUser.mUserId}|${mentionableUser.email}]"

                    val start = mentionSpans.getSpanStart(span)
                    val end = mentionSpans.getSpanEnd(span)

                    // Spans that start past the end of the text, or that overlap text already
                    // copied, are skipped so the output keeps its order.
                    if (start < commentText.length && from <= start) {
                        comment += commentText.substring(from, start)
                        comment += escapedMention
                        from = end
                    }
                }

                comment += commentText.substring(from, commentText.length)

                // Only text with spans is escaped here; the no-span path above returns the text
                // unescaped.
                return StringEscapeUtils.escapeJava(comment)
            }

        }
        return null
    }
}
