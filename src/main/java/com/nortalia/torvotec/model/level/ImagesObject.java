/*
 * Holds two image addresses, a large one and a thumbnail, which Gson maps from the keys "big" and
 * "thumb". They are carried between components as a Parcelable.
 */
package com.nortalia.torvotec.model.level;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImagesObject implements Parcelable {
    @SerializedName("big")
    @Expose
    private String big;
    @SerializedName("thumb")
    @Expose
    private String thumb;

    /**
     * Reads thumb before big, matching writeToParcel. The parcel order differs from the field
     * declaration order, so any change must follow writeToParcel rather than the declarations.
     */
    protected ImagesObject(Parcel in) {
        thumb = in.readString();
        big = in.readString();
    }

    public static final Creator<ImagesObject> CREATOR = new Creator<ImagesObject>() {
        @Override
        public ImagesObject createFromParcel(Parcel in) {
            return new ImagesObject(in);
        }

        @Override
        public ImagesObject[] newArray(int size) {
            return new ImagesObject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(thumb);
        dest.writeString(big);
    }

    public String getBig() {
        return this.big;
    }

    public String getThumb() {
        return this.thumb;
    }

    public void setBig(String big) {
        this.big = big;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

}
