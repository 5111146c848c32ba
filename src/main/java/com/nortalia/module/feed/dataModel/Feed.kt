/*
 * Holds one post as a mutable data class that Gson fills from JSON through the @SerializedName
 * keys and Android passes between screens through @Parcelize over the constructor properties. A
 * JSON key such as "description" fills _description even though the Kotlin name differs, so the
 * key strings must not change while the Kotlin names can. The raw description texts stay in the
 * underscore fields exactly as received, and display code reads the two derived properties, which
 * unescape on each read. Nested sender, receivers, nominees, media, extras, likes and comments
 * travel with the post along both paths.
 */
package com.nortalia.module.feed.dataModel

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import org.apache.commons.lang3.StringEscapeUtils

/**
 * One post of the feed, as the feedsV2 query answers it (FeedApiCaller maps the query's data onto it
 * through Gson, so the names follow the query's fields). The texts come Java-escaped; the
 * Unescape properties give them readable.
 */
@Parcelize
data class Feed(
    @Expose
    @SerializedName("feedId")
    var feedId: Int = 0,
    @Expose
    @SerializedName("feedType")
    var feedType: String? = null,
    @Expose
    @SerializedName("name")
    var name: String? = null,
    @Expose
    @SerializedName("description")
    var _description: String? = null,
    @Expose
    @SerializedName("descriptionRichText")
    var _descriptionRichText: String? = null,
    @Expose
    @SerializedName("image")
    var image: String? = null,
    @Expose
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @Expose
    @SerializedName("isEditable")
    var isEditable: Boolean = false,
    @Expose
    @SerializedName("isRemovable")
    var isRemovable: Boolean = false,
    @Expose
    @SerializedName("sender")
    var sender: User? = null,
    @Expose
    @SerializedName("fitnessSender")
    var fitnessSender: User? = null,
    @Expose
    @SerializedName("receivers")
    var receivers: ArrayList<User>? = null,
    @Expose
    @SerializedName("nominees")
    var nominees: ArrayList<User>? = null,
    @Expose
    @SerializedName("media")
    var mediaList: ArrayList<MediaModel>? = null,
    @Expose
    @SerializedName("extraObject")
    var extraObject: Extras? = null,
    @Expose
    @SerializedName("likes")
    var likes: Likes? = null,
    @Expose
    @SerializedName("comments")
    var comments: Comments? = null
) : Parcelable {

    /**
     * Computed on every read and never stored: null or blank text comes back unchanged, and
     * anything else runs through unescapeJava, so a received "Hi\nthere" becomes two lines.
     */
    @IgnoredOnParcel
    val descriptionUnescape: String?
        get() = if (_description.isNullOrBlank()) _description else StringEscapeUtils.unescapeJava(_description)

    /**
     * Same rule for the rich-text copy; only constructor properties are parcelled, so after
     * unparcelling this is rebuilt from _descriptionRichText.
     */
    @IgnoredOnParcel
    val descriptionUnescapeRichText: String?
        get() = if (_descriptionRichText.isNullOrBlank()) _descriptionRichText else StringEscapeUtils.unescapeJava(_descriptionRichText)
}
