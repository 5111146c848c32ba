/*
 * Carries a group's details (members, current campaign, invite and admin flags, and size limit) as
 * read by Gson, and passes them between screens as a Parcelable. A data-binding adapter loads the
 * group image as a 100 by 100 thumbnail. Whether the group is hybrid is not read from JSON. It is
 * derived from the campaign identifier each time isHybrid() is called, and the result is stored in
 * a field that is also written to the parcel.
 */
package com.nortalia.torvotec.model.group;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager;
import com.nortalia.torvotec.model.campaign.CurrentCampaign;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GroupDetailsModel implements Parcelable {
    public static final Creator<GroupDetailsModel> CREATOR = new Creator<GroupDetailsModel>() {
        @Override
        public GroupDetailsModel createFromParcel(Parcel in) {
            return new GroupDetailsModel(in);
        }

        @Override
        public GroupDetailsModel[] newArray(int size) {
            return new GroupDetailsModel[size];
        }
    };

    public CurrentCampaign getCurrentCampaign() {
        return currentCampaign;
    }

    public void setCurrentCampaign(CurrentCampaign currentCampaign) {
        this.currentCampaign = currentCampaign;
    }

    public boolean isInviteEnable() {
        return isInviteEnable;
    }

    public void setInviteEnable(boolean inviteEnable) {
        isInviteEnable = inviteEnable;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Builds a model that has only a campaign. The other fields keep their initial values: an
     * empty member list, false flags and a maxSize of 0.
     */
    public GroupDetailsModel(CurrentCampaign currentCampaign) {
        this.currentCampaign = currentCampaign;
    }

    public List<Participant> getParticipantList() {
        return participantList;
    }

    public void setParticipantList(List<Participant> participantList) {
        this.participantList = participantList;
    }

    @Expose
    @SerializedName("members")
    private List<Participant> participantList = new ArrayList<>();

    @Expose
    @SerializedName("currentCampaign")
    private CurrentCampaign currentCampaign;

    @Expose
    @SerializedName("inviteEnabled")
    private boolean isInviteEnable;

    @Expose
    @SerializedName("isUserAdmin")
    private boolean isAdmin;

    @Expose
    @SerializedName("maxSize")
    private int maxSize;

    private boolean isHybrid = false;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in this order: campaign, invite flag, admin flag, maxSize,
        // members, hybrid flag. Each boolean travels as one byte, 1 for true and 0 for false.
        dest.writeParcelable(currentCampaign, flags);
        dest.writeByte((byte) (isInviteEnable ? 1 : 0));
        dest.writeByte((byte) (isAdmin ? 1 : 0));
        dest.writeInt(maxSize);
        dest.writeTypedList(participantList);
        // Writes the stored flag. It holds the result of the last isHybrid() call, or the value
        // read from a parcel, rather than a fresh check against the campaign.
        dest.writeByte((byte) (isHybrid ? 1 : 0));

    }

    public GroupDetailsModel(Parcel in) {
        // Uses CurrentCampaign's class loader so the nested Parcelable can be instantiated. Any
        // nonzero byte reads as true.
        currentCampaign = in.readParcelable(CurrentCampaign.class.getClassLoader());
        isInviteEnable = in.readByte() != 0;
        isAdmin = in.readByte() != 0;
        maxSize = in.readInt();
        participantList = in.createTypedArrayList(Participant.CREATOR);
        isHybrid = in.readByte() != 0;
    }

    @BindingAdapter("groupImage")
    public static void groupImage(ImageView imageView, String url) {
        String loadImageUrl;
        loadImageUrl = CloudinaryManager.getInstance().getCustomThumbImage(url, 100, 100);
        ImageLoader.INSTANCE.loadProfileImage(imageView, loadImageUrl, null);
    }

    public boolean isHybrid() {
        // Compares without regard to case against "campaign_hybrid", so "Campaign_Hybrid" also
        // counts. A null campaign or identifier gives false, and the result overwrites the field
        // on every call.
        if (currentCampaign != null && currentCampaign.getIdentifier() != null && currentCampaign.getIdentifier().equalsIgnoreCase("campaign_hybrid")) {
            this.isHybrid = true;
        } else {
            this.isHybrid = false;
        }
        return isHybrid;
    }
}
