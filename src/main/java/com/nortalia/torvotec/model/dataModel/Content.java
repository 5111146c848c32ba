/*
 * Media payload of a logged activity: a media string, a gif string and an ordered list of
 * ContentImages, nested in LogActivityModel and moved through Parcel. writeToParcel and the Parcel
 * constructor keep the order media, gif, images, so a new field must be added at the same position
 * in both.
 */
package com.nortalia.torvotec.model.dataModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Content implements Parcelable {

    protected Content(Parcel in) {
        media = in.readString();
        gif = in.readString();
        // Rebuilds the list through ContentImages.CREATOR to mirror writeTypedList; a list written
        // as null is read back as null.
        images = in.createTypedArrayList(ContentImages.CREATOR);
    }

    public static final Creator<Content> CREATOR = new Creator<Content>() {
        @Override
        public Content createFromParcel(Parcel in) {
            return new Content(in);
        }

        @Override
        public Content[] newArray(int size) {
            return new Content[size];
        }
    };

    public String getGif() {
        return gif;
    }

    public List<ContentImages> getImages() {
        return images;
    }

    public String getMedia() {
        return media;
    }

    public void setGif(String gif) {
        this.gif = gif;
    }

    public void setImages(List<ContentImages> images) {
        this.images = images;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    private String media;
    private String gif;
    private List<ContentImages> images = new ArrayList<ContentImages>();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(media);
        parcel.writeString(gif);
        parcel.writeTypedList(images);
    }
}
