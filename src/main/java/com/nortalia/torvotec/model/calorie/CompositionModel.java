/*
 * Groups a food name with its list of Composition parts and two totals, a calorie count and a
 * green score.
 */
package com.nortalia.torvotec.model.calorie;

import java.util.ArrayList;
import java.util.List;

public class CompositionModel {
    private String foodName;
    private List<Composition> compositionList = new ArrayList<>();
    /**
     * Both totals are stored as boxed Double but returned as double, so getCalorie and
     * getGreenScore unbox and need the matching setter to have run first; unboxing a null throws
     * NullPointerException.
     */
    private Double calorie;
    private Double greenScore;

    public double getCalorie() {
        return calorie;
    }

    public List<Composition> getCompositionList() {
        return compositionList;
    }

    public String getFoodName() {
        return foodName;
    }

    public double getGreenScore() {
        return greenScore;
    }

    public void setCalorie(double calorie) {
        this.calorie = calorie;
    }

    public void setCompositionList(List<Composition> compositionList) {
        this.compositionList = compositionList;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public void setGreenScore(double greenScore) {
        this.greenScore = greenScore;
    }
}
