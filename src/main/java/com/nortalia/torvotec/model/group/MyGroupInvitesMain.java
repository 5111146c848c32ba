/*
 * Gson wrapper for an invites response. The "myInvites" array is mapped element by element to
 * MyGroupInvites and returned by getMyGroupInvites.
 */
package com.nortalia.torvotec.model.group;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MyGroupInvitesMain {
  public List<MyGroupInvites> getMyGroupInvites() {
    return myGroupInvites;
  }

  public void setMyGroupInvites(List<MyGroupInvites> myGroupInvites) {
    this.myGroupInvites = myGroupInvites;
  }

  @Expose
  @SerializedName("myInvites")
  private List<MyGroupInvites> myGroupInvites = new ArrayList<>();
}
