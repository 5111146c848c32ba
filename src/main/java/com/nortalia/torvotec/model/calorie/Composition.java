/*
 * Plain holder for one part of a food's composition: a name, an amount, a total calorie figure, a
 * whole-number share in percent and a color code; it has no JSON annotations and no logic beyond
 * formatting the share.
 */
package com.nortalia.torvotec.model.calorie;

public class Composition {
    private String compositionName;
    private double value;


    private double totalCalorie;
    private int portionPercentage;

    public Composition() {

    }

    private String colorCode;

    public String getColorCode() {
        return colorCode;
    }

    public String getCompositionName() {
        return compositionName;
    }

    public int getPortionPercentage() {
        return portionPercentage;
    }

    /**
     * Appends a percent sign to the stored integer, so a share of 25 yields "25%" and an unset
     * share yields "0%".
     */
    public String getPortionPercentageString() {
        return portionPercentage + "%";
    }

    public double getTotalCalorie() {
        return totalCalorie;
    }

    public double getValue() {
        return value;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public void setCompositionName(String compositionName) {
        this.compositionName = compositionName;
    }

    public void setPortionPercentage(int portionPercentage) {
        this.portionPercentage = portionPercentage;
    }

    public void setTotalCalorie(double totalCalorie) {
        this.totalCalorie = totalCalorie;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
