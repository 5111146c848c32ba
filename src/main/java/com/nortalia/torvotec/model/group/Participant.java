/*
 * One group member or invitee: id, name, image, progress, admin and joined flags, and invite id.
 * Gson deserializes it, and it is parceled inside the member list of GroupDetailsModel.
 * isUserAdmin is an extra flag with no JSON key that is still carried in the parcel. A
 * data-binding adapter turns the image URL into a 100 by 100 thumbnail for display.
 */
package com.nortalia.torvotec.model.group;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Participant implements Parcelable {
  public static final Creator<Participant> CREATOR = new Creator<Participant>() {
    @Override
    public Participant createFromParcel(Parcel in) {
      return new Participant(in);
    }

    @Override
    public Participant[] newArray(int size) {
      return new Participant[size];
    }
  };
  @Expose
  @SerializedName("userId")
  private int userId;
  /**
   * The JSON key "name" maps to userName, and "image" maps to profilePic.
   */
  @Expose
  @SerializedName("name")
  private String userName;
  @Expose
  @SerializedName("image")
  private String profilePic;
  @Expose
  @SerializedName("progress")
  private int progress;

  @Expose
  @SerializedName("isAdmin")
  private boolean isAdmin;
  @Expose
  @SerializedName("hasJoined")
  private boolean hasJoined;
  @Expose
  @SerializedName("inviteId")
  private int inviteId;
  /**
   * Not bound to JSON. It is set only through setUserAdmin or from a parcel, and it is separate
   * from isAdmin, which comes from the "isAdmin" key.
   */
  private boolean isUserAdmin;

  /**
   * Reads the eight fields in exactly the order writeToParcel writes them: userId, userName,
   * profilePic, progress, the isAdmin and hasJoined bytes, inviteId, then the isUserAdmin byte. A
   * nonzero byte means true.
   */
  protected Participant(Parcel in) {
    userId = in.readInt();
    userName = in.readString();
    profilePic = in.readString();
    progress = in.readInt();
    isAdmin = in.readByte() != 0;
    hasJoined = in.readByte() != 0;
    inviteId = in.readInt();
    isUserAdmin = in.readByte() != 0;
  }

  @BindingAdapter("profilePicture")
  public static void profilePicture(ImageView imageView, String url) {
    String loadImageUrl;
    loadImageUrl = CloudinaryManager.getInstance().getCustomThumbImage(url, 100, 100);
    ImageLoader.INSTANCE.loadProfileImage( imageView, loadImageUrl, null);
  }

  public int getInviteId() {
    return inviteId;
  }

  public String getProfilePic() {
    return profilePic;
  }

  public int getProgress() {
    return progress;
  }

  public int getUserId() {
    return userId;
  }

  public String getUserName() {
    return userName;
  }

  public boolean isAdmin() {
    return isAdmin;
  }

  public void setAdmin(boolean admin) {
    isAdmin = admin;
  }

  public boolean isHasJoined() {
    return hasJoined;
  }

  public void setHasJoined(boolean hasJoined) {
    this.hasJoined = hasJoined;
  }


  public void setInviteId(int inviteId) {
    this.inviteId = inviteId;
  }

  public void setProfilePic(String profilePic) {
    this.profilePic = profilePic;
  }

  public void setProgress(int progress) {
    this.progress = progress;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeInt(userId);
    parcel.writeString(userName);
    parcel.writeString(profilePic);
    parcel.writeInt(progress);
    parcel.writeByte((byte) (isAdmin ? 1 : 0));
    parcel.writeByte((byte) (hasJoined? 1 : 0));
    parcel.writeInt(inviteId);
    // isUserAdmin is written last, after inviteId, to match the final read in the Parcel
    // constructor. A new field must go at the same position on both sides.
    parcel.writeByte((byte) (isUserAdmin ? 1 : 0));


  }

  public boolean isUserAdmin() {
    return isUserAdmin;
  }

  public void setUserAdmin(boolean userAdmin) {
    isUserAdmin = userAdmin;
  }
}
