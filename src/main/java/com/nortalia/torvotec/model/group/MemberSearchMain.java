/*
 * Gson target for a member search response. "count" goes to count, and the "results" array becomes
 * GroupSearchMember objects in searchList. count is stored as sent, not taken from the list size.
 */
package com.nortalia.torvotec.model.group;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MemberSearchMain {
  public int getCount() {
    return count;
  }

  public List<GroupSearchMember> getSearchList() {
    return searchList;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setSearchList(List<GroupSearchMember> searchList) {
    this.searchList = searchList;
  }

  @Expose
  @SerializedName("count")
  private int count;

  @Expose
  @SerializedName("results")
  private List<GroupSearchMember> searchList = new ArrayList<>();
}
