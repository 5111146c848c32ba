/*
 * Breaks a nutrition recommendation into four integer values for breakfast, lunch, snacks and
 * dinner, filled by Gson. It is parceled as four ints in that order so that NutritionData can
 * embed it.
 */
package com.nortalia.torvotec.model.campaign;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Recommended implements Parcelable {

    @SerializedName("breakfast")
    @Expose
    private int breakfast;
    @SerializedName("lunch")
    @Expose
    private int lunch;
    @SerializedName("snacks")
    @Expose
    private int snacks;
    @SerializedName("dinner")
    @Expose
    private int dinner;

    public int getBreakfast() {
        return breakfast;
    }

    public void setBreakfast(int breakfast) {
        this.breakfast = breakfast;
    }

    public int getLunch() {
        return lunch;
    }

    public void setLunch(int lunch) {
        this.lunch = lunch;
    }

    public int getSnacks() {
        return snacks;
    }

    public void setSnacks(int snacks) {
        this.snacks = snacks;
    }

    public int getDinner() {
        return dinner;
    }

    public void setDinner(int dinner) {
        this.dinner = dinner;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four meals as consecutive ints. Because all share one type, a mismatch with the
     * constructor's order would not throw; it would assign, for example, the lunch value to
     * snacks.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.breakfast);
        dest.writeInt(this.lunch);
        dest.writeInt(this.snacks);
        dest.writeInt(this.dinner);
    }

    /**
     * Protected, so code outside the package and its subclasses obtains parceled instances through
     * CREATOR; it reads the ints in writeToParcel's order.
     */
    protected Recommended(Parcel in) {
        this.breakfast = in.readInt();
        this.lunch = in.readInt();
        this.snacks = in.readInt();
        this.dinner = in.readInt();
    }

    public static final Creator<Recommended> CREATOR = new Creator<Recommended>() {
        @Override
        public Recommended createFromParcel(Parcel source) {
            return new Recommended(source);
        }

        @Override
        public Recommended[] newArray(int size) {
            return new Recommended[size];
        }
    };
}
