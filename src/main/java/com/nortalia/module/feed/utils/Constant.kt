/*
 * Shared codes and keys for the feed module: the Int values serve as request or result codes, and
 * the String values serve as Intent extra keys or as tags for feed item types.
 */
package com.nortalia.module.feed.utils

object Constant {
    /**
     * The request codes 101 to 104, 299 and 1 below are all distinct, so one result handler can
     * tell them apart.
     */
    const val FEED_DETAIL_ACTIVITY = 101
    const val FEED_EDIT_INTENT = 102
    const val FEED_HIDE_INTENT = 103
    const val FEED_MUTATION_ACTIVITY = 104
    const val FEED_REFRESH_CODE = 299
    const val POSITION = "position"
    const val INTENT_USER = "user"
    const val INTENT_USER_LIMIT = "user limit"
    const val FEED_ANNOUNCEMENT = "announcement"
    const val FEED_AWARD = "award"
    const val FEED_BADGE = "badge"
    const val FEED_FITNESS = "fitness"
    const val FEED_PANEL = "panelAward"
    const val FEED_SOCIAL = "socialShare"
    const val FEED_TENURE = "tenureAward"
    const val FEED_WISH = "wish"
    const val FEED_FITNESS_UPDATE = "fitnessUpdate"
    const val FEED_ANNOUNCEMENT_FITNESS = "fitnessAnnouncement"
    const val DISABLE_FEED_APPRECIATE = "dis_feed_appreciate"
    const val FEED_ACTION = "FEED ACTION"
    /**
     * This value equals the literal "SELECTED_HASH" that navigateToFeedByHash puts into its
     * bundle, so either can be used to read it.
     */
    const val INTENT_SELECTED_HASH = "SELECTED_HASH"
    const val PICK_FILTER_REQUEST = 1
    const val FEED_COMMENT_IMAGE = "comment_image_enabled"
    const val INTETNT_FEED_COMMENT_REPLY = "FEED_COMMENT_REPLY"
    const val INTETNT_FEED_COMMENT_SELECTED = "FEED_COMMENT_REPLY_SELECTED"
    const val INTETNT_FEED_VIEW_MODEL = "feedViewModel"
    const val INTETNT_MENTION_NORMAL_TEXT = "MENTION_NORMAL_TEXT"
    const val INTETNT_MENTION_RICH_TEXT = "MENTION_RICH_TEXT"
}
