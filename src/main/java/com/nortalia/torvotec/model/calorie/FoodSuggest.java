/*
 * Holds a food suggestion record: food name, serving name and calories per serving bound to JSON
 * keys, plus city, user id and email fields.
 */
package com.nortalia.torvotec.model.calorie;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FoodSuggest {
    @SerializedName("foodName")
    @Expose
    public String foodName;
    @SerializedName("servingName")
    @Expose
    public String servingName;
    public String city;
    public String user_id;
    /**
     * A float, so fractional calories such as 52.5 are kept, at single precision.
     */
    @SerializedName("caloriesPerServing")
    @Expose
    public float caloriesPerServing;
    public String email;

    public float getCaloriesPerServing() {
        return caloriesPerServing;
    }

    public String getCity() {
        return city;
    }

    public String getEmail() {
        return email;
    }

    public String getFoodName() {
        return foodName;
    }

    public String getServingName() {
        return servingName;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCaloriesPerServing(float caloriesPerServing) {
        this.caloriesPerServing = caloriesPerServing;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public void setServingName(String servingName) {
        this.servingName = servingName;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
