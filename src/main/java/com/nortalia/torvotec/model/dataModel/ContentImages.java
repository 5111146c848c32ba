/*
 * One image of a Content item: an order value and a path, moved through Parcel as order then path,
 * an order that both the constructor and writeToParcel must keep.
 */
package com.nortalia.torvotec.model.dataModel;

import android.os.Parcel;
import android.os.Parcelable;

public class ContentImages implements Parcelable {

    protected ContentImages(Parcel in) {
        order = in.readInt();
        path = in.readString();
    }

    public static final Creator<ContentImages> CREATOR = new Creator<ContentImages>() {
        @Override
        public ContentImages createFromParcel(Parcel in) {
            return new ContentImages(in);
        }

        @Override
        public ContentImages[] newArray(int size) {
            return new ContentImages[size];
        }
    };

    /**
     * The order value is carried as given; nothing here sorts the images list by it.
     */
    public int getOrder() {
        return order;
    }

    public String getPath() {
        return path;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPath(String path) {
        this.path = path;
    }

    private int order;
    private String path;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the int and then the string, mirrored by the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(order);
        parcel.writeString(path);
    }
}
