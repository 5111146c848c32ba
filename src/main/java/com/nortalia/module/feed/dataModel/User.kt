/*
 * Gson-mapped user record that is also a hand-written Parcelable and holds two data-binding image
 * helpers. Gson fills the constructor fields, and profilePic is read from either the profilePic
 * key or the profileImage key. writeToParcel and the Parcel constructor must keep the same field
 * order, with isSelected sent last. isMe compares id against the logged-in user held on
 * BaseApplication.
 */
package com.nortalia.module.feed.dataModel

import android.os.Parcel
import android.os.Parcelable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.imageUtils.ImageLoader
import com.nortalia.module.feed.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class User(

    @Expose
    @SerializedName("id")
    var id: Int = 0,

    @Expose
    @SerializedName("name")
    var name: String? = null,

    @Expose
    @SerializedName(value = "profilePic", alternate = ["profileImage"])
    var profilePic: String? = null,

    @Expose
    @SerializedName("email")
    var email: String? = null,

    @Expose
    @SerializedName("companyId")
    val companyId: Int = 0,

    @Expose
    @SerializedName("cityId")
    val cityId: Int = 0,

    @Expose
    @SerializedName("city")
    val cityName: String? = null,

    @Expose
    @SerializedName("location")
    val location: String? = null,

    @Expose
    @SerializedName("isNotRecognize")
    val isNotRecognize: Boolean = false,

    @Expose
    @SerializedName("isNotAppreciate")
    val isNotAppreciate: Boolean = false) : Parcelable {

    /**
     * Sits outside the primary constructor, so the Parcel constructor has to restore it in its
     * body after the other fields.
     */
    var isSelected = false

    constructor(id: Int, name: String?, profilePic: String?, email: String?) :
            this(id, name, profilePic, email, 0, 0, null, null, false, false)

    constructor(id: Int, name: String?, profilePic: String?) :
            this(id, name, profilePic, null, 0, 0, null, null, false, false)

    /**
     * Shows the profile image through ImageLoader when a URL is given, and the bundled man
     * drawable otherwise; an empty string is not null, so it still goes to ImageLoader.
     */
    @BindingAdapter("likeProfilePic")
    fun likeProfilePic(view: ImageView, imageUrl: String?) {
        if (imageUrl != null) {
            ImageLoader.loadProfileImage(view, imageUrl, "Male")
        } else {
            view.setImageResource(R.drawable.man)
        }
    }

    /**
     * Switches between a blue check and a grey outline circle and sets matching accessibility
     * text, so screen readers announce the selection state.
     */
    @BindingAdapter("feedSearchFeedRadioButton")
    fun searchRadioButton(view: ImageView, isSelected: Boolean) {
        if (isSelected){
            view.contentDescription = view.context.getString(R.string.android_selected_text)
            view.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_check_circle_blue))

            ImageLoader.changeSvgImageColor(view, null)
        } else {
            view.contentDescription = view.context.getString(R.string.android_not_selected_text)
            view.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_line_circle_grey))
        }
    }

    /**
     * Field order here is the wire format: the Parcel constructor reads in exactly this sequence,
     * so adding or reordering a field needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(profilePic)
        parcel.writeString(email)
        parcel.writeInt(companyId)
        parcel.writeInt(cityId)
        parcel.writeString(cityName)
        parcel.writeString(location)
        // Booleans are written as single bytes, 1 or 0, and read back as true for any nonzero
        // byte.
        parcel.writeByte(if (isNotRecognize) 1 else 0)
        parcel.writeByte(if (isNotAppreciate) 1 else 0)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Reads fields in the same order writeToParcel writes them
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte()) {
        // Read last because it was written last; the ten values before it fill the primary
        // constructor.
        isSelected = parcel.readByte() != 0.toByte()
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * True only when a login model exists and its userId equals this id; with no login model,
     * every User returns false.
     */
    fun isMe(): Boolean {
        BaseApplication.loginModel?.let {
            return it.userId == id
        }
        return false
    }
}
