/*
 * Adapts a user into a Mentionable for the spyglass mentions library. It can be built from a User,
 * from a mention token string, or from a Parcel. Both the User and token constructors route the
 * name through breakName, which splits it into first and last parts. fullName joins those parts
 * and drives the display text, the suggestion text and the suggestion id. The six fields are
 * parceled in a fixed order that the Parcel constructor mirrors.
 */
package com.nortalia.module.feed.dataModel

import android.os.Parcel
import android.os.Parcelable
import com.linkedin.android.spyglass.mentions.Mentionable

class MentionableUser : Mentionable {
    var mFirstName: String? = null
    var mLastName: String? = null
    var mPictureURL: String? = null
    var mUserId: Int = 0
    var email: String? = null
    var region: String? = null

    /**
     * A null user or name leaves the name fields null, and a null user makes mUserId 0.
     */
    constructor(user: User?) {
        user?.name?.let { breakName(it) }
        this.mPictureURL = user?.profilePic
        this.mUserId = user?.id ?: 0
        this.email = user?.email
        this.region = user?.location
    }

    // Parses a mention token: name between the 2-char prefix and ':', id up to '|', then the rest up to the closing char
    constructor(regexValue: CharSequence?) {

        regexValue?.let {
            val idx1 = it.indexOf(":")
            val idx2 = it.indexOf("|")
            breakName(it.subSequence(2, idx1).toString())
            // The text between ':' and '|' must be digits, or parseInt throws
            // NumberFormatException.
            this.mUserId = Integer.parseInt(it.subSequence(idx1 + 1, idx2).toString())
            // Starts after '|' and drops the final ']', so "@[A B:42|x]" gives email "x".
            this.email = it.subSequence(idx2 + 1, it.length - 1).toString()
        }

    }

    constructor(parcel: Parcel) {
        mFirstName = parcel.readString()
        mLastName = parcel.readString()
        mPictureURL = parcel.readString()
        mUserId = parcel.readInt()
        email = parcel.readString()
        region = parcel.readString()
    }

    /**
     * Splits on single spaces and skips blank pieces from repeated spaces. The first word becomes
     * mFirstName and each later word is appended to mLastName. For example, "Ann Mary Lee" gives
     * first "Ann" and last "Mary Lee".
     */
    private fun breakName(name: String) {
        name.split(" ").forEach { n ->
            var nm = n
            if (mFirstName == null && !nm.isBlank()) {
                mFirstName = nm
            } else if (!nm.isBlank()) {
                if (mLastName == null || mLastName!!.isBlank()) mLastName = nm else {
                    nm = "$mLastName $nm"
                    mLastName = nm
                }
            }
        }
    }

    /**
     * With no last name this is just the first name, and the empty-string prefix turns it into a
     * String.
     */
    val fullName: String
        get() = if (mLastName == null) {
            "" + mFirstName
        } else {
            "$mFirstName $mLastName"
        }

    override fun getTextForDisplayMode(mode: Mentionable.MentionDisplayMode): String {
        var text = ""
        when (mode) {
            Mentionable.MentionDisplayMode.FULL -> text = fullName
            // Gives the first word only when fullName has at least two words, so a one-word name
            // yields an empty string.
            Mentionable.MentionDisplayMode.PARTIAL -> {
                val names = fullName.split(" ".toRegex()).toTypedArray()
                if (names.size > 1) {
                    text = names[0]
                }
            }
            else -> {
            }
        }
        return text
    }

    override fun getDeleteStyle(): Mentionable.MentionDeleteStyle {
        return Mentionable.MentionDeleteStyle.PARTIAL_NAME_DELETE
    }

    override fun getSuggestiblePrimaryText(): String = fullName

    override fun getSuggestibleId(): Int {
        // The id comes from the full name's hash, so two users with the same full name get the
        // same suggestion id.
        return fullName.hashCode()
    }

    /**
     * The write order must match the reads in the Parcel constructor above, field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mFirstName)
        parcel.writeString(mLastName)
        parcel.writeString(mPictureURL)
        parcel.writeInt(mUserId)
        parcel.writeString(email)
        parcel.writeString(region)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MentionableUser> {
        override fun createFromParcel(parcel: Parcel): MentionableUser {
            return MentionableUser(parcel)
        }

        override fun newArray(size: Int): Array<MentionableUser?> {
            return arrayOfNulls(size)
        }
    }


}
