/*
 * Holds one meal's eaten items as a list of EatenMeal entries, along with that meal's nutrient
 * totals, all filled by Gson from JSON. The totals are stored as received and are not summed from
 * the list, so changing an entry does not change them.
 */
package com.nortalia.torvotec.model.calorie.record;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvotec.core.models.EatenMeal;

import java.util.ArrayList;
import java.util.List;

public class TotalMeal {

  /**
   * Defaults to an empty list, so a meal with no servingsPerMeal key still returns a non-null list
   * to iterate.
   */
  @SerializedName("servingsPerMeal")
  @Expose
  private List<EatenMeal> servingsPerMeal = new ArrayList<>();
  /**
   * Unlike the other totals, this one is an int, so Gson rejects a fractional value such as 250.5
   * with a parse error rather than truncating it to 250.
   */
  @SerializedName("totalCalorie")
  @Expose
  private int totalCalorie;
  /**
   * Exposed in Java as totalCrabs, while the JSON key is totalCarbs.
   */
  @SerializedName("totalCarbs")
  @Expose
  private double totalCrabs;
  @SerializedName("totalFat")
  @Expose
  private double totalFat;
  @SerializedName("totalGreenScore")
  @Expose
  private double totalGreenScore;
  @SerializedName("totalProtein")
  @Expose
  private double totalProtein;

  public List<EatenMeal> getServingsPerMeal() {
    return servingsPerMeal;
  }

  public int getTotalCalorie() {
    return totalCalorie;
  }

  public double getTotalCrabs() {
    return totalCrabs;
  }

  public double getTotalFat() {
    return totalFat;
  }

  public double getTotalGreenScore() {
    return totalGreenScore;
  }

  public double getTotalProtein() {
    return totalProtein;
  }

  public void setServingsPerMeal(List<EatenMeal> servingsPerMeal) {
    this.servingsPerMeal = servingsPerMeal;
  }

  public void setTotalCalorie(int totalCalorie) {
    this.totalCalorie = totalCalorie;
  }

  public void setTotalCrabs(double totalCrabs) {
    this.totalCrabs = totalCrabs;
  }

  public void setTotalFat(double totalFat) {
    this.totalFat = totalFat;
  }

  public void setTotalGreenScore(double totalGreenScore) {
    this.totalGreenScore = totalGreenScore;
  }

  public void setTotalProtein(double totalProtein) {
    this.totalProtein = totalProtein;
  }
}
