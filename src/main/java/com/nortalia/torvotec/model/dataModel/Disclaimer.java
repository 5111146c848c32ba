/*
 * Disclaimer shown with a logged activity: a text string and an icon string, nested in
 * LogActivityModel and moved through Parcel. Both the constructor and writeToParcel use the order
 * text then icon.
 */
package com.nortalia.torvotec.model.dataModel;

import android.os.Parcel;
import android.os.Parcelable;

public class Disclaimer implements Parcelable {

    /**
     * Reads text before icon; because both are strings, swapping the order would not fail but
     * would silently exchange the two values.
     */
    protected Disclaimer(Parcel in) {
        text = in.readString();
        icon = in.readString();
    }

    public static final Creator<Disclaimer> CREATOR = new Creator<Disclaimer>() {
        @Override
        public Disclaimer createFromParcel(Parcel in) {
            return new Disclaimer(in);
        }

        @Override
        public Disclaimer[] newArray(int size) {
            return new Disclaimer[size];
        }
    };

    public String getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setText(String text) {
        this.text = text;
    }

    private String text;
    private String icon;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(text);
        parcel.writeString(icon);
    }
}
