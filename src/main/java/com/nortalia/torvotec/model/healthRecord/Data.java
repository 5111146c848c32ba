/*
 * Holds one person's health profile, filled either by Gson from JSON keys matching each field or
 * through the setters, and passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor form a pair that must stay in step: each field is written and read in the
 * same fixed order, with no tags or names, so the position in the stream is what identifies each
 * value. CREATOR is the entry point Android uses to rebuild an instance, and it simply forwards to
 * that constructor.
 */
package com.nortalia.torvotec.model.healthRecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data implements Parcelable {

    /**
     * Gson maps each annotated field to the JSON key given in SerializedName; Expose only has an
     * effect when Gson is built to skip fields without it.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("dateOfBirth")
    @Expose
    private String dateOfBirth;
    @SerializedName("age")
    @Expose
    private int age;
    @SerializedName("bloodGroup")
    @Expose
    private String bloodGroup;
    @SerializedName("height")
    @Expose
    private float height;
    @SerializedName("weight")
    @Expose
    private float weight;
    @SerializedName("waistSize")
    @Expose
    private float waistSize;
    /**
     * bloodPressure and bloodPressureDSL are two separate ints, and each stays 0 when its key is
     * absent from the JSON.
     */
    @SerializedName("bloodPressure")
    @Expose
    private int bloodPressure;
    @SerializedName("bloodPressureDSL")
    @Expose
    private int bloodPressureDSL;
    @SerializedName("cholesterolLevel")
    @Expose
    private int cholesterolLevel;
    /**
     * Being a primitive boolean, diabetes reads as false both when the JSON says false and when
     * the key is missing.
     */
    @SerializedName("diabetes")
    @Expose
    private boolean diabetes;
    @SerializedName("smoking")
    @Expose
    private String smoking;
    @SerializedName("consumeAlcohol")
    @Expose
    private String consumeAlcohol;
    @SerializedName("exercise")
    @Expose
    private String exercise;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;

    /**
     * Android finds this static field by its exact name CREATOR when unparcelling, so it must stay
     * public, static and named this way.
     */
    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };

    /**
     * All numeric fields start at 0, diabetes at false and the strings at null until Gson or the
     * setters fill them.
     */
    public Data() {}

    public int getAge() {
        return age;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public int getBloodPressure() {
        return bloodPressure;
    }

    public int getBloodPressureDSL() {
        return bloodPressureDSL;
    }

    public int getCholesterolLevel() {
        return cholesterolLevel;
    }

    public String getConsumeAlcohol() {
        return consumeAlcohol;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getExercise() {
        return exercise;
    }

    public float getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public String getSmoking() {
        return smoking;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public float getWaistSize() {
        return waistSize;
    }

    public float getWeight() {
        return weight;
    }

    public boolean isDiabetes() {
        return diabetes;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public void setBloodPressure(int bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public void setBloodPressureDSL(int bloodPressureDSL) {
        this.bloodPressureDSL = bloodPressureDSL;
    }

    public void setCholesterolLevel(int cholesterolLevel) {
        this.cholesterolLevel = cholesterolLevel;
    }

    public void setConsumeAlcohol(String consumeAlcohol) {
        this.consumeAlcohol = consumeAlcohol;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDiabetes(boolean diabetes) {
        this.diabetes = diabetes;
    }

    public void setExercise(String exercise) {
        this.exercise = exercise;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSmoking(String smoking) {
        this.smoking = smoking;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWaistSize(float waistSize) {
        this.waistSize = waistSize;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is a contract with Data(Parcel): adding, removing or swapping
        // a write without the same change at the same position there shifts every later read onto
        // the wrong value, for example a float being read as an int.
        dest.writeInt(this.id);
        dest.writeString(this.dateOfBirth);
        dest.writeInt(this.age);
        dest.writeString(this.bloodGroup);
        dest.writeFloat(this.height);
        dest.writeFloat(this.weight);
        dest.writeFloat(this.waistSize);
        dest.writeInt(this.bloodPressure);

        dest.writeInt(this.bloodPressureDSL);
        dest.writeInt(this.cholesterolLevel);
        // A Parcel here has no boolean write, so true is stored as the byte 1 and false as 0.
        dest.writeByte(this.diabetes ? (byte) 1 : (byte) 0);
        dest.writeString(this.smoking);
        dest.writeString(this.consumeAlcohol);
        dest.writeString(this.exercise);
        dest.writeString(this.updatedAt);

    }

    /**
     * Reads must follow writeToParcel exactly, and null strings come back as null because
     * Parcel.readString returns null for a null that was written.
     */
    protected Data(Parcel in) {
        this.id = in.readInt();
        this.dateOfBirth = in.readString();
        this.age = in.readInt();
        this.bloodGroup = in.readString();
        this.height = in.readFloat();
        this.weight = in.readFloat();
        this.waistSize = in.readFloat();
        this.bloodPressure = in.readInt();

        this.bloodPressureDSL = in.readInt();
        this.cholesterolLevel = in.readInt();
        // Any non-zero byte is taken as true, which matches the 1 and 0 that writeToParcel writes.
        this.diabetes = in.readByte() != 0;
        this.smoking = in.readString();
        this.consumeAlcohol = in.readString();
        this.exercise = in.readString();
        this.updatedAt = in.readString();
    }


}
