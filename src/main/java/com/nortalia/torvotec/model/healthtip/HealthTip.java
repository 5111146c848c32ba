/*
 * Gson target for a health tip, six strings with getters only, that can also be passed in a
 * Parcel. Nothing here checks contentType against url or content; the screen that opens the tip
 * makes that choice.
 */
package com.nortalia.torvotec.model.healthtip;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A health tip. contentType says how it opens: "url" in a web view, "inside" on the detail screen.
 */
public class HealthTip implements Parcelable {

    /**
     * Every field is null when its key is missing from the JSON.
     */
    @SerializedName("tagLine")
    @Expose
    private String tagLine;

    @SerializedName("tipType")
    @Expose
    private String tipType;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("contentType")
    @Expose
    private String contentType;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("content")
    @Expose
    private String content;

    public HealthTip() {
    }

    /**
     * Reads the six strings in writeToParcel's order: tagLine, tipType, image, contentType, url,
     * content. Since all are strings, a swap in one list would not fail but would put values in
     * the wrong fields.
     */
    protected HealthTip(Parcel in) {
        tagLine = in.readString();
        tipType = in.readString();
        image = in.readString();
        contentType = in.readString();
        url = in.readString();
        content = in.readString();
    }

    /**
     * CREATOR is what Parcel and Bundle use to rebuild a HealthTip; newArray backs typed array
     * reads.
     */
    public static final Creator<HealthTip> CREATOR = new Creator<HealthTip>() {
        @Override
        public HealthTip createFromParcel(Parcel in) {
            return new HealthTip(in);
        }

        @Override
        public HealthTip[] newArray(int size) {
            return new HealthTip[size];
        }
    };

    public String getTagLine() {
        return tagLine;
    }

    public String getTipType() {
        return tipType;
    }

    public String getImage() {
        return image;
    }

    public String getContentType() {
        return contentType;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tagLine);
        dest.writeString(tipType);
        dest.writeString(image);
        dest.writeString(contentType);
        dest.writeString(url);
        dest.writeString(content);
    }
}
