/*
 * Top-level Gson wrapper for the fitness-feed response, giving the object under the data key as
 * FeedData.
 */
package com.nortalia.torvotec.model.fitnessFeed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FitnessFeedModel {


    @Expose
    @SerializedName("data")
    private FeedData data;

    public FeedData getData() {
        return data;
    }

    public void setData(FeedData data) {
        this.data = data;
    }
}
