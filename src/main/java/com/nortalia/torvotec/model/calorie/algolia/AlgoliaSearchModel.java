/*
 * Holds a search response as Gson fills it: the query string sent back and the list of Food hits
 * that matched it.
 */
package com.nortalia.torvotec.model.calorie.algolia;

import com.nortalia.torvotec.model.calorie.Food;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AlgoliaSearchModel {
  @SerializedName("query")
  @Expose
  private String query;
  @SerializedName("hits")
  @Expose
  private List<Food> hits = new ArrayList<>();

  public List<Food> getHits() {
    return hits;
  }

  public String getQuery() {
    return query;
  }

  public void setHits(List<Food> hits) {
    this.hits = hits;
  }

  public void setQuery(String query) {
    this.query = query;
  }
}
