/*
 * Holds one day's food record as Gson parses it: the date string, a Servings breakdown by meal,
 * and nutrient totals for the whole day. The totals are stored as received and are never computed
 * from the servings, so nothing here keeps them in line with the per-meal figures. Each total is a
 * primitive double, so a key missing from the JSON leaves it at 0.0 rather than null. The date is
 * kept as raw text and is not parsed here.
 */
package com.nortalia.torvotec.model.calorie.record;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FoodHistory {

  @SerializedName("date")
  @Expose
  private String date;
  @SerializedName("servings")
  @Expose
  private Servings servings;
  @SerializedName("totalCalorie")
  @Expose
  private double totalCalorie;
  @SerializedName("totalCholestrol")
  @Expose
  private double totalCholestrol;
  /**
   * The Java field and its accessors are named totalCrabs, but the JSON key is totalCarbs.
   * Renaming the field leaves the wire format unchanged as long as the annotation stays.
   */
  @SerializedName("totalCarbs")
  @Expose
  private double totalCrabs;
  @SerializedName("totalFat")
  @Expose
  private double totalFat;
  @SerializedName("totalFibre")
  @Expose
  private double totalFibre;
  @SerializedName("totalGreenScore")
  @Expose
  private double totalGreenScore;
  @SerializedName("totalProtein")
  @Expose
  private double totalProtein;

  public String getDate() {
    return date;
  }

  public Servings getServings() {
    return servings;
  }

  public double getTotalCalorie() {
    return totalCalorie;
  }

  public double getTotalCholestrol() {
    return totalCholestrol;
  }

  public double getTotalCrabs() {
    return totalCrabs;
  }

  public double getTotalFat() {
    return totalFat;
  }

  public double getTotalFibre() {
    return totalFibre;
  }

  public double getTotalGreenScore() {
    return totalGreenScore;
  }

  public double getTotalProtein() {
    return totalProtein;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setServings(Servings servings) {
    this.servings = servings;
  }

  public void setTotalCalorie(double totalCalorie) {
    this.totalCalorie = totalCalorie;
  }

  public void setTotalCholestrol(double totalCholestrol) {
    this.totalCholestrol = totalCholestrol;
  }

  public void setTotalCrabs(double totalCrabs) {
    this.totalCrabs = totalCrabs;
  }

  public void setTotalFat(double totalFat) {
    this.totalFat = totalFat;
  }

  public void setTotalFibre(double totalFibre) {
    this.totalFibre = totalFibre;
  }

  public void setTotalGreenScore(double totalGreenScore) {
    this.totalGreenScore = totalGreenScore;
  }

  public void setTotalProtein(double totalProtein) {
    this.totalProtein = totalProtein;
  }
}
