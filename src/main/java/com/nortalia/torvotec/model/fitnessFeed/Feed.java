/*
 * Models one fitness-feed item parsed by Gson and shown through data binding. It carries an id,
 * type, creation time, an HTML description, an image and the receivers. The static feedImage
 * adapter asks CloudinaryManager for a 974 by 974 thumbnail of the image and gives that URL to
 * ImageLoader. The header text is parsed from the description on every call, so it follows the
 * latest setDescription.
 */
package com.nortalia.torvotec.model.fitnessFeed;

import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Feed {

    @Expose
    @SerializedName("feedId")
    private int feedId;

    @Expose
    @SerializedName("createdAt")
    private String createdAt;

    @Expose
    @SerializedName("feedType")
    private String feedType;

    private Spanned headerText;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("image")
    private String image;

    /**
     * Starts empty, so a response without receivers leaves an empty list rather than null.
     */
    @Expose
    @SerializedName("receivers")
    private List<Receiver> receivers = new ArrayList<>();

    /**
     * Data binding calls this for an ImageView that sets the feedImage attribute. The ImageView
     * gets the cropped thumbnail URL, not the raw image value.
     */
    @BindingAdapter(value = {"feedImage"})
    public static void loadImage(ImageView imageView, String image) {
        String cropImage = CloudinaryManager.getInstance().getCustomThumbImage(
                image,
                974,
                974);
        ImageLoader.INSTANCE.loadImage(imageView, cropImage);
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public int getFeedId() {
        return feedId;
    }

    public String getFeedType() {
        return feedType;
    }

    /**
     * Returns a fresh parse of description on each call rather than the stored headerText field.
     */
    public Spanned getHeaderText() {
        return Html.fromHtml(description);
    }

    public String getImage() {
        return image;
    }

    public List<Receiver> getReceivers() {
        return receivers;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFeedId(int feedId) {
        this.feedId = feedId;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setReceivers(List<Receiver> receivers) {
        this.receivers = receivers;
    }
}
