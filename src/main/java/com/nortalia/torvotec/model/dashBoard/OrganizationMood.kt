/*
 * Holds a mood score and description from JSON, plus two drawable resource IDs derived from the
 * score's integer part. initImages overwrites both IDs from mood, so call it after parsing and
 * before display. Parcelable support lets a mood pass between Android components, and
 * writeToParcel and the Parcel constructor share one field order.
 */
package com.nortalia.torvotec.model.dashBoard

import android.os.Parcel
import android.os.Parcelable
import com.nortalia.torvotec.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrganizationMood(
    @SerializedName("mood")
    @Expose
    val mood: Float? = 0f,
    @SerializedName("description")
    @Expose
    var description: String?,
    @SerializedName("moodImageRes")
    @Expose
    var moodImageRes: Int = 0,
    @SerializedName("cardBackground")
    @Expose
    var cardBackRes: Int = 0,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    )


    /**
     * toInt truncates, so 3.7 becomes 3 and picks the pretty image; null or any result outside 0
     * to 4 falls back to the ok image.
     */
    private fun initMoodImage(mood: Float?) = when (mood?.toInt()) {
        0 -> R.drawable.no_good_smil
        1 -> R.drawable.horible_smil
        2 -> R.drawable.ok_smil
        3 -> R.drawable.pretty_smil
        4 -> R.drawable.awesome_smil
        else -> R.drawable.ok_smil
    }

    private fun initBackgroundColor(mood: Float?) = when (mood?.toInt()) {
        0 -> R.drawable.gradient_very_sad
        1 -> R.drawable.gradient_sad
        2 -> R.drawable.gradient_neutral
        3 -> R.drawable.gradient_happy
        4 -> R.drawable.gradient_very_happy
        else -> R.drawable.gradient_neutral
    }

    fun initImages(){
        moodImageRes = initMoodImage(mood)
        cardBackRes = initBackgroundColor(mood)
    }

    /**
     * mood goes through writeValue so a null score survives the trip; the Parcel constructor reads
     * the fields back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(mood)
        parcel.writeString(description)
        parcel.writeInt(moodImageRes)
        parcel.writeInt(cardBackRes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrganizationMood> {
        override fun createFromParcel(parcel: Parcel): OrganizationMood {
            return OrganizationMood(parcel)
        }

        override fun newArray(size: Int): Array<OrganizationMood?> {
            return arrayOfNulls(size)
        }
    }

}
