/*
 * Gson-mapped food search result that pairs the query string with the list of Food hits.
 */
package com.nortalia.torvotec.model.calorie;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Foods {

    @SerializedName("query")
    @Expose
    private String query;
    /**
     * Initialized empty, so the list stays non-null when the JSON omits "foods" and setFoods has
     * not been given null.
     */
    @SerializedName("foods")
    @Expose
    private List<Food> foods = new ArrayList<>();

    public List<Food> getFoods() {
        return foods;
    }

    public String getQuery() {
        return query;
    }

    public void setFoods(List<Food> foods) {
        this.foods = foods;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
