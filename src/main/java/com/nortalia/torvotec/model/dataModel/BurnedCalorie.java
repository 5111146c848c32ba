/*
 * Calorie rate for an activity per unit of measure, with a priority, carried inside
 * LogActivityModel through Parcel. LogActivityValue later picks one of these by matching its unit
 * string against the value's display unit.
 */
package com.nortalia.torvotec.model.dataModel;

import android.os.Parcel;
import android.os.Parcelable;

public class BurnedCalorie implements Parcelable {

    /**
     * Rate per one unit named by the unit field; LogActivityValue matches the unit strings minute,
     * meter and rep.
     */
    private double perUnit;
    private int priority;
    private String unit;

    public BurnedCalorie(Parcel in) {
        perUnit = in.readDouble();
        priority = in.readInt();
        unit = in.readString();
    }

    public static final Creator<BurnedCalorie> CREATOR = new Creator<BurnedCalorie>() {
        @Override
        public BurnedCalorie createFromParcel(Parcel in) {
            return new BurnedCalorie(in);
        }

        @Override
        public BurnedCalorie[] newArray(int size) {
            return new BurnedCalorie[size];
        }
    };

    public double getPerUnit() {
        return perUnit;
    }

    public int getPriority() {
        return priority;
    }

    public String getUnit() {
        return unit;
    }

    public void setPerUnit(double perUnit) {
        this.perUnit = perUnit;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Lets code build an instance field by field, apart from the Parcel path.
     */
    public BurnedCalorie() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order perUnit, priority, unit must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(perUnit);
        parcel.writeInt(priority);
        parcel.writeString(unit);

    }
}
