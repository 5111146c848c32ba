/*
 * Carries the nutrition values of one serving of a food: a serving name and a servings string,
 * then calorie, fat, carbohydrates, protein, fibre, cholesterol and green score as doubles, each
 * bound to a JSON key by Gson. Food keeps a list of these and reads the first one for its calorie
 * and serving name. The Parcel constructor and writeToParcel move the fields in one fixed order,
 * and Food restores lists of them through CREATOR, so both methods must change together.
 */
package com.nortalia.torvotec.model.calorie;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FoodComposition implements Parcelable {

    @SerializedName("servingName")
    @Expose
    private String servingName;
    /**
     * A single String holding the "servings" value as it appears in JSON, not a list or a count.
     */
    @SerializedName("servings")
    @Expose
    public String servings;
    /**
     * Stored as double, so a numeric value such as 120.5 keeps its fraction, and a missing key
     * leaves 0.0.
     */
    @SerializedName("calorie")
    @Expose
    public double calorie;
    @SerializedName("fat")
    @Expose
    public double fat;
    @SerializedName("carbohydrates")
    @Expose
    public double carbohydrates;
    @SerializedName("protein")
    @Expose
    public double protein;
    @SerializedName("fibre")
    @Expose
    public double fibre;
    @SerializedName("cholesterol")
    @Expose
    public double cholesterol;
    @SerializedName("greenScore")
    @Expose
    public double greenScore;
    /**
     * Has no Gson annotations, so it is set only through setFood_name, direct field access or a
     * parcel, and stays null otherwise.
     */
    public String food_name;

    /**
     * No-arg constructor for Gson and for building servings in code.
     */
    public FoodComposition(){

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.servingName);
        dest.writeString(this.servings);
        dest.writeDouble(this.calorie);
        dest.writeDouble(this.fat);
        dest.writeDouble(this.carbohydrates);
        dest.writeDouble(this.protein);
        dest.writeDouble(this.fibre);
        dest.writeDouble(this.cholesterol);
        dest.writeDouble(this.greenScore);
        dest.writeString(this.food_name);
    }

    /**
     * Reads the two strings first, then the seven doubles, then food_name, mirroring writeToParcel
     * exactly; a mismatch would shift every later value.
     */
    protected FoodComposition(Parcel in) {
        this.servingName = in.readString();
        this.servings = in.readString();
        this.calorie = in.readDouble();
        this.fat = in.readDouble();
        this.carbohydrates = in.readDouble();
        this.protein = in.readDouble();
        this.fibre = in.readDouble();
        this.cholesterol = in.readDouble();
        this.greenScore = in.readDouble();
        this.food_name = in.readString();
    }

    /**
     * Passed to createTypedArrayList in Food to rebuild its servings list.
     */
    public static final Creator<FoodComposition> CREATOR = new Creator<FoodComposition>() {
        @Override
        public FoodComposition createFromParcel(Parcel source) {
            return new FoodComposition(source);
        }

        @Override
        public FoodComposition[] newArray(int size) {
            return new FoodComposition[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public double getCalorie() {
        return calorie;
    }

    public double getCarbohydrates() {
        return carbohydrates;
    }

    public double getCholesterol() {
        return cholesterol;
    }

    public double getFat() {
        return fat;
    }

    public double getFibre() {
        return fibre;
    }

    public String getFood_name() {
        return food_name;
    }

    public double getGreenScore() {
        return greenScore;
    }

    public double getProtein() {
        return protein;
    }

    public String getServingName() {
        return servingName;
    }

    public String getServings() {
        return servings;
    }

    public void setCalorie(double calorie) {
        this.calorie = calorie;
    }

    public void setCarbohydrates(double carbohydrates) {
        this.carbohydrates = carbohydrates;
    }

    public void setCholesterol(double cholesterol) {
        this.cholesterol = cholesterol;
    }

    public void setFat(double fat) {
        this.fat = fat;
    }

    public void setFibre(double fibre) {
        this.fibre = fibre;
    }

    public void setFood_name(String food_name) {
        this.food_name = food_name;
    }

    public void setGreenScore(double greenScore) {
        this.greenScore = greenScore;
    }

    public void setProtein(double protein) {
        this.protein = protein;
    }

    public void setServingName(String servingName) {
        this.servingName = servingName;
    }

    public void setServings(String servings) {
        this.servings = servings;
    }

}
