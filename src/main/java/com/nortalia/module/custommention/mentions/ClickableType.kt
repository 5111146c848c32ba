/*
 * Kinds of clickable feed text; MyMatches pairs a kind with a regex match that may be null.
 */
package com.nortalia.module.custommention.mentions

/**
 * What a clickable piece of feed text is: a mention of a user or a web link.
 */
enum class ClickableType {
    MENTION, LINK
}

/**
 * One clickable piece found in a text, with its kind.
 */
class MyMatches(val type: ClickableType, val matchResult: MatchResult?)
