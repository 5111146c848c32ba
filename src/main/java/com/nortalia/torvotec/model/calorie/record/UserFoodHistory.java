/*
 * Top-level wrapper that Gson fills from the foodHistory JSON array, one FoodHistory per entry.
 * The list starts empty, so a response without that key still gives a non-null list.
 */
package com.nortalia.torvotec.model.calorie.record;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserFoodHistory {

  @SerializedName("foodHistory")
  @Expose
  private List<FoodHistory> foodHistory = new ArrayList<>();

  public List<FoodHistory> getFoodHistory() {
    return foodHistory;
  }

  public void setFoodHistory(List<FoodHistory> foodHistory) {
    this.foodHistory = foodHistory;
  }
}
