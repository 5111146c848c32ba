/*
 * Gson target for one challenge that also travels in a Parcel, with a check that decides whether
 * its reward shows and a data-binding adapter for its image. All four fields are strings shown as
 * received, none parsed.
 */
package com.nortalia.torvotec.model.contest;

import android.os.Parcel;
import android.os.Parcelable;

import android.widget.ImageView;
import androidx.databinding.BindingAdapter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager;

/**
 * One challenge of a group in AllChallenges. The status and the reward come as the server words them.
 */
public class Challenge implements Parcelable {

    /**
     * Fields stay null when the answer lacks them; there are no setters.
     */
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("statusString")
    @Expose
    private String statusString;

    @SerializedName("rewardPointString")
    @Expose
    private String rewardPointString;

    public Challenge() {
    }

    /**
     * Reads name, image, statusString, rewardPointString in writeToParcel's order; both lists must
     * change together.
     */
    protected Challenge(Parcel in) {
        name = in.readString();
        image = in.readString();
        statusString = in.readString();
        rewardPointString = in.readString();
    }

    public static final Creator<Challenge> CREATOR = new Creator<Challenge>() {
        @Override
        public Challenge createFromParcel(Parcel in) {
            return new Challenge(in);
        }

        @Override
        public Challenge[] newArray(int size) {
            return new Challenge[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getStatusString() {
        return statusString;
    }

    public String getRewardPointString() {
        return rewardPointString;
    }

    /**
     * The reward line is shown only when the challenge has a reward.
     */
    public boolean showReward() {
        // Null and an empty string hide the reward, while any other text shows it, even only
        // spaces: "50 points" gives true, "" gives false.
        return rewardPointString != null && !rewardPointString.isEmpty();
    }

    @BindingAdapter("challengeImage")
    public static void challengeImage(ImageView imageView, String url) {
        // Same thumbnail load as PastEvent's adapter, bound through the challengeImage attribute;
        // the URL goes to CloudinaryManager for a thumbnail and then to ImageLoader.
        ImageLoader.INSTANCE.loadImage(imageView, CloudinaryManager.getInstance().getThumbImage(url));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(statusString);
        dest.writeString(rewardPointString);
    }
}
