/*
 * Holds one leading entry of a contest: a rank from the JSON key rank and a numeric total. It
 * travels inside ContestDetail's toppers list as a Parcelable.
 */
package com.nortalia.torvotec.model.contest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContestTopper implements Parcelable {

    public static final Creator<ContestTopper> CREATOR = new Creator<ContestTopper>() {
        @Override
        public ContestTopper createFromParcel(Parcel in) {
            return new ContestTopper(in);
        }

        @Override
        public ContestTopper[] newArray(int size) {
            return new ContestTopper[size];
        }
    };

    /**
     * The field and its accessors are spelled renk while the JSON key is rank; renaming the field
     * would not change the key Gson reads.
     */
    @SerializedName("rank")
    @Expose
    private int renk;

    @SerializedName("total")
    @Expose
    private double total;

    /**
     * Reads the int before the double, mirroring writeToParcel; reversing either side breaks
     * unparcelling.
     */
    protected ContestTopper(Parcel in) {
        renk = in.readInt();
        total = in.readDouble();
    }

    public int getRenk() {
        return renk;
    }

    public void setRenk(int renk) {
        this.renk = renk;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(renk);
        dest.writeDouble(total);

    }
}
