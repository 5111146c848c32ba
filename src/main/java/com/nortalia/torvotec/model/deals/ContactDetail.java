/*
 * Carries a contact number, email and contact person read from JSON by the keys named in
 * SerializedName, and passes them between Android components as a Parcelable.
 */
package com.nortalia.torvotec.model.deals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactDetail implements Parcelable {
    public static final Creator<ContactDetail> CREATOR = new Creator<ContactDetail>() {
        @Override
        public ContactDetail createFromParcel(Parcel in) {
            return new ContactDetail(in);
        }

        @Override
        public ContactDetail[] newArray(int size) {
            return new ContactDetail[size];
        }
    };
    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("contactPerson")
    @Expose
    private String contactPerson;

    /**
     * The three strings are read in the order writeToParcel writes them: number, email, then
     * person. A parcel holds no field names, so a new field must be added at the same place in
     * both methods.
     */
    protected ContactDetail(Parcel in) {
        contactNumber = in.readString();
        email = in.readString();
        contactPerson = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contactNumber);
        dest.writeString(email);
        dest.writeString(contactPerson);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

}
