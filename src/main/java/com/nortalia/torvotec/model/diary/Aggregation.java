/*
 * Plain holder for one aggregation bucket in a diary response: a key string with an int calorie
 * total and an int count, each filled by Gson from its JSON key.
 */
package com.nortalia.torvotec.model.diary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Aggregation {
    /**
     * Ints default to 0 when the key is missing, so a zero can't be told apart from an omitted
     * value.
     */
    @SerializedName("calories")
    @Expose
    private int calories;
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("count")
    @Expose
    private int count;


    public int getCalories() {
        return calories;
    }

    public int getCount() {
        return count;
    }

    public String getKey() {
        return key;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
