/*
 * Gson target for one search result with a name, an e-mail and a joined flag; it is not
 * Parcelable.
 */
package com.nortalia.torvotec.model.group;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A colleague found by the member search; hasJoined is set once an invite went out.
 */
public class GroupSearchMember {
  @Expose
  @SerializedName("name")
  private String name;

  @Expose
  @SerializedName("email")
  private String email;

  @Expose
  @SerializedName("hasJoined")
  private boolean hasJoined;

  public String getName() {
    return name;
  }

  public String getEmail() {
    return email;
  }

  public boolean isHasJoined() {
    return hasJoined;
  }

  /**
   * The only setter; name and email change only through Gson.
   */
  public void setHasJoined(boolean hasJoined) {
    this.hasJoined = hasJoined;
  }
}
