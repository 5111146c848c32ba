/*
 * Gson target for the campaign's past event that also travels in a Parcel, plus a data-binding
 * adapter that loads its image. Fields are set only by Gson or by the Parcel constructor; there
 * are no setters.
 */
package com.nortalia.torvotec.model.campaign;

import android.os.Parcel;
import android.os.Parcelable;

import android.widget.ImageView;
import androidx.databinding.BindingAdapter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager;

/**
 * The campaign's last finished event on the dashboard: its id opens that event's leaderboard.
 */
public class PastEvent implements Parcelable {

    /**
     * An int, so a missing id reads as 0 rather than null.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("subtitle")
    @Expose
    private String subtitle;

    @SerializedName("image")
    @Expose
    private String image;

    public PastEvent() {
    }

    /**
     * Reads id, title, subtitle, image in exactly the order writeToParcel writes them; the id is
     * an int and the rest strings, so a reordered field would shift every later read.
     */
    protected PastEvent(Parcel in) {
        id = in.readInt();
        title = in.readString();
        subtitle = in.readString();
        image = in.readString();
    }

    public static final Creator<PastEvent> CREATOR = new Creator<PastEvent>() {
        @Override
        public PastEvent createFromParcel(Parcel in) {
            return new PastEvent(in);
        }

        @Override
        public PastEvent[] newArray(int size) {
            return new PastEvent[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImage() {
        return image;
    }

    /**
     * Loads the event's image, through a Cloudinary thumbnail URL like the other campaign images.
     */
    @BindingAdapter("pastContestImage")
    public static void pastContestImage(ImageView imageView, String url) {
        // Static, as data binding requires, and called for any ImageView whose layout sets the
        // pastContestImage attribute, with the URL bound there.
        ImageLoader.INSTANCE.loadImage(imageView, CloudinaryManager.getInstance().getThumbImage(url));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(image);
    }
}
