/*
 * A Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so every instance comes back empty.
 */
package com.nortalia.torvotec.model.campaign;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A member of a campaign team, carried inside TeamData. The team screens read none of its fields.
 */
public class Member implements Parcelable {

    public Member() {
    }

    /**
     * Reads nothing, matching writeToParcel; a new field must be written and read there in the
     * same order.
     */
    protected Member(Parcel in) {
    }

    public static final Creator<Member> CREATOR = new Creator<Member>() {
        @Override
        public Member createFromParcel(Parcel in) {
            return new Member(in);
        }

        @Override
        public Member[] newArray(int size) {
            return new Member[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
