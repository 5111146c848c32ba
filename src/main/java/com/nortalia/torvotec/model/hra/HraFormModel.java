/*
 * Plain Gson model carrying the same health profile fields and JSON keys as Data in the
 * healthRecord package, but without Parcelable support and with only the implicit no-arg
 * constructor. Gson fills the fields by key, and the getters and setters read and write them
 * directly with no checks or conversions, so any range or format rules for these values are not
 * enforced here.
 */
package com.nortalia.torvotec.model.hra;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HraFormModel {

    /**
     * Fields not present in the JSON keep Java defaults: 0 for the ints and floats, false for
     * diabetes and null for the strings.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("dateOfBirth")
    @Expose
    private String dateOfBirth;
    /**
     * age is stored separately from dateOfBirth and is not computed from it here, so the two are
     * only as consistent as the caller makes them.
     */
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
    @SerializedName("bloodPressure")
    @Expose
    private int bloodPressure;
    @SerializedName("bloodPressureDSL")
    @Expose
    private int bloodPressureDSL;
    @SerializedName("cholesterolLevel")
    @Expose
    private int cholesterolLevel;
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
    /**
     * updatedAt is kept as the raw string from the JSON, without any parsing into a date type.
     */
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;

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

    /**
     * The parameter is an int, so values passed here are widened to float when stored, for example
     * 70 becomes 70.0f, and a fractional weight can only arrive through Gson.
     */
    public void setWeight(int weight) {
        this.weight = weight;
    }
}
