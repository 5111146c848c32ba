/*
 * Holds the diet side of a diary entry: a FoodHistory from the calorie record package and a water
 * count.
 */
package com.nortalia.torvotec.model.diary;

import com.nortalia.torvotec.model.calorie.record.FoodHistory;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiaryDiet {
    @SerializedName("foodHistory")
    @Expose
    private FoodHistory foodHistory;
    /**
     * Stays 0 when the response omits waterCount.
     */
    @SerializedName("waterCount")
    @Expose
    private int waterCount;

    /**
     * Returns null if the response had no foodHistory key, since the field has no initializer.
     */
    public FoodHistory getFoodHistory() {
        return foodHistory;
    }

    public int getWaterCount() {
        return waterCount;
    }

    public void setFoodHistory(FoodHistory foodHistory) {
        this.foodHistory = foodHistory;
    }

    public void setWaterCount(int waterCount) {
        this.waterCount = waterCount;
    }
}
