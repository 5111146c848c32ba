/*
 * Holds a comment as parsed by Gson and passed between Android components as a Parcelable, with
 * its author, likes and replies. The raw text fields are read through getters that unescape
 * Java-style escape sequences. A secondary constructor builds a comment or reply created locally,
 * using the "just now" string as its creation time.
 */
package com.nortalia.module.feed.dataModel

import android.os.Parcelable

import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

import org.apache.commons.lang3.StringEscapeUtils

@Parcelize
data class Info(
    @Expose
    @SerializedName("commentId")
    var commentId: Int = 0,
    @Expose
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @Expose
    @SerializedName("isEdited")
    var isEdited: Boolean = false,
    @Expose
    @SerializedName("text")
    var _text: String? = null,
    @Expose
    @SerializedName("richText")
    var _richText: String? = null,
    @Expose
    @SerializedName("image")
    var image: String? = null,
    @Expose
    @SerializedName("user")
    var user: User? = null,
    @Expose
    @SerializedName("likes")
    var likes: Likes? = null,
    @Expose
    @SerializedName("replies")
    var replies: Replies? = null
) : Parcelable {
    /**
     * The getter ignores the backing field. It returns _richText unchanged when it is null or
     * blank, and otherwise unescapes it, so a stored backslash-n becomes a real newline.
     */
    var richTextUnescape: String? = null
        get() {
            return if (_richText.isNullOrBlank()) {
                _richText
            } else {
                StringEscapeUtils.unescapeJava(_richText)
            }
        }

    /**
     * Same rule as richTextUnescape, applied to _text.
     */
    var textUnescape: String? = null
        get() {
            return if (_text.isNullOrBlank()) {
                _text
            } else {
                StringEscapeUtils.unescapeJava(_text)
            }
        }

    /**
     * These body properties are left out of the parcel and out of data-class equality, so they
     * reset after unparcelling.
     */
    var showDelete = false
    var isReply = false
    var intParentId = 0

    //constructor for class which need Info object to show on replies.
    constructor(commentId: Int, parentId: Int, text: String?, richText: String?, user: User?, likes: Likes?, replies: Replies?, isReply: Boolean) : this(
        commentId,
        BaseApplication.mApplication?.getString(R.string.common_global_text_just_now),
        false,
        text,
        richText,
        null,
        user,
        likes,
        replies
    ) {
        this.showDelete = false
        this.isReply = isReply

        // The parent id is stored only for replies; otherwise it stays 0.
        if (isReply)
            this.intParentId = parentId
    }

    /**
     * This is also true when both ids are null, for example when there is no login model and no
     * user.
     */
    fun isMe(): Boolean = BaseApplication.loginModel?.userId == user?.id
}
