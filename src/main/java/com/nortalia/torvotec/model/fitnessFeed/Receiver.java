/*
 * Models one feed receiver, a name and a profile picture, parsed by Gson. Its static profileImage
 * binding adapter lets a layout load the picture straight into an ImageView.
 */
package com.nortalia.torvotec.model.fitnessFeed;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.nortalia.module.base.imageUtils.ImageLoader;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Receiver {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("profilePic")
    private String profilePic;

    /**
     * Passes the picture value through uncropped, unlike Feed's feedImage adapter, with null as
     * the third argument to ImageLoader.loadProfileImage.
     */
    @BindingAdapter(value = "profileImage")
    public static void loadImage(ImageView imageView, String profilePic) {
        ImageLoader.INSTANCE.loadProfileImage(imageView, profilePic, null);
    }

    public String getName() {
        return name;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }
}
