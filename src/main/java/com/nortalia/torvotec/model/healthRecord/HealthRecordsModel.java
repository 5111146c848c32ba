/*
 * Wraps the health profile in Data together with a PrenatalStatus so both arrive from one JSON
 * response and travel as one Parcelable. Gson fills the two fields from the keys data and
 * prenatalStatus. When parcelled, each nested object is written with writeParcelable and read back
 * in the same order with the matching class loader.
 */
package com.nortalia.torvotec.model.healthRecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.nortalia.torvotec.model.hra.PrenatalStatus;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HealthRecordsModel implements Parcelable {

    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("prenatalStatus")
    @Expose
    private PrenatalStatus prenatalStatus;

    public static final Creator<HealthRecordsModel> CREATOR = new Creator<HealthRecordsModel>() {
        @Override
        public HealthRecordsModel createFromParcel(Parcel in) {
            return new HealthRecordsModel(in);
        }

        @Override
        public HealthRecordsModel[] newArray(int size) {
            return new HealthRecordsModel[size];
        }
    };

    /**
     * Leaves both fields null, which is what Gson sees when the response omits either key.
     */
    public HealthRecordsModel() {}

    public Data getData() {
        return data;
    }

    public PrenatalStatus getPrenatalStatus() {
        return prenatalStatus;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setPrenatalStatus(PrenatalStatus prenatalStatus) {
        this.prenatalStatus = prenatalStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the object's own fields, so a null data or
        // prenatalStatus is written as a null marker rather than causing a failure.
        dest.writeParcelable(this.data, flags);
        dest.writeParcelable(this.prenatalStatus, flags);
    }

    protected HealthRecordsModel(Parcel in) {
        // The class loader lets Parcel find the class named in the stream, and the read order must
        // match the two writes above.
        this.data = in.readParcelable(Data.class.getClassLoader());
        this.prenatalStatus = in.readParcelable(PrenatalStatus.class.getClassLoader());
    }

}
