/*
 * Wraps a single BusinessName read from the businessName JSON key and carries it across a Parcel
 * as a nested Parcelable.
 */
package com.nortalia.torvotec.model.deals;

import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HighlightResult implements Parcelable {
    @SerializedName("businessName")
    @Expose
    private BusinessName businessName;

    protected HighlightResult(android.os.Parcel in) {
        // Passes BusinessName's class loader so the platform can instantiate the nested object;
        // this read must mirror the writeParcelable call in writeToParcel.
        businessName = in.readParcelable(BusinessName.class.getClassLoader());
    }

    public static final Creator<HighlightResult> CREATOR = new Creator<HighlightResult>() {
        @Override
        public HighlightResult createFromParcel(android.os.Parcel in) {
            return new HighlightResult(in);
        }

        @Override
        public HighlightResult[] newArray(int size) {
            return new HighlightResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public BusinessName getBusinessName() {
        return businessName;
    }

    public void setBusinessName(BusinessName businessName) {
        this.businessName = businessName;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Forwards the caller's flags to the nested BusinessName so it is written under the same
        // rules as this object.
        dest.writeParcelable(businessName, flags);
    }
}
