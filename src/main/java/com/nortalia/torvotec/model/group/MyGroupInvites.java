/*
 * One pending group invite as read by Gson: id, invite text, invitee picture URL and user message.
 * isDenied is a local flag with no JSON key, and it stays false until setDenied is called. A
 * data-binding adapter loads the invitee picture as a thumbnail.
 */
package com.nortalia.torvotec.model.group;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyGroupInvites {
  public int getInviteId() {
    return inviteId;
  }

  public String getInviteMessage() {
    return inviteMessage;
  }

  public String getInviteeProfilePic() {
    return inviteeProfilePic;
  }

  public String getUserMessage() {
    return userMessage;
  }

  public boolean isDenied() {
    return isDenied;
  }

  public void setDenied(boolean denied) {
    isDenied = denied;
  }

  public void setInviteId(int inviteId) {
    this.inviteId = inviteId;
  }

  public void setInviteMessage(String inviteMessage) {
    this.inviteMessage = inviteMessage;
  }

  public void setInviteeProfilePic(String inviteeProfilePic) {
    this.inviteeProfilePic = inviteeProfilePic;
  }

  public void setUserMessage(String userMessage) {
    this.userMessage = userMessage;
  }

  @Expose
  @SerializedName("inviteId")
  private int inviteId;

  @Expose
  @SerializedName("inviteMessage")
  private String inviteMessage;


  @Expose
  @SerializedName("inviteeProfilePic")
  private String inviteeProfilePic;

  @Expose
  @SerializedName("userMessage")
  private String userMessage;

  private boolean isDenied;


  @BindingAdapter("loadInviteeImage")
  public static void loadInviteeImage(ImageView imageView, String url) {
    String loadImageUrl;
    loadImageUrl = CloudinaryManager.getInstance().getThumbImage(url);
    ImageLoader.INSTANCE.loadProfileImage(imageView, loadImageUrl, null);
  }
}
