/*
 * Groups a day's eaten food into four TotalMeal slots, named breakfast, lunch, dinner and snacks.
 * Each slot is mapped from the JSON key of the same name.
 */
package com.nortalia.torvotec.model.calorie.record;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Servings {

  /**
   * No slot has a default, so a meal missing from the JSON leaves its field and its getter null,
   * and callers must check for null before they read its totals.
   */
  @SerializedName("breakfast")
  @Expose
  private TotalMeal breakfast;
  @SerializedName("dinner")
  @Expose
  private TotalMeal dinner;
  @SerializedName("lunch")
  @Expose
  private TotalMeal lunch;
  @SerializedName("snacks")
  @Expose
  private TotalMeal snacks;

  public TotalMeal getBreakfast() {
    return breakfast;
  }

  public TotalMeal getDinner() {
    return dinner;
  }

  public TotalMeal getLunch() {
    return lunch;
  }

  public TotalMeal getSnacks() {
    return snacks;
  }

  public void setBreakfast(TotalMeal breakfast) {
    this.breakfast = breakfast;
  }

  public void setDinner(TotalMeal dinner) {
    this.dinner = dinner;
  }

  public void setLunch(TotalMeal lunch) {
    this.lunch = lunch;
  }

  public void setSnacks(TotalMeal snacks) {
    this.snacks = snacks;
  }
}
