/*
 * Carries a campaign's details as Gson reads them from JSON, and as they travel between Android
 * components in a Parcel, plus a local isCacheData flag. The Parcel constructor and writeToParcel
 * must handle fields in exactly the same order, because Parcel data is positional and carries no
 * field names. onButtonClick uses only campaignId, opening MainLeaderBoardActivity for this
 * campaign with isTeam and isContest both false.
 */
package com.nortalia.torvotec.model.campaign;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.nortalia.torvotec.activity.leaderboard.MainLeaderBoardActivity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentCampaign implements Parcelable {
    public static final Creator<CurrentCampaign> CREATOR = new Creator<CurrentCampaign>() {
        @Override
        public CurrentCampaign createFromParcel(Parcel in) {
            return new CurrentCampaign(in);
        }

        @Override
        public CurrentCampaign[] newArray(int size) {
            return new CurrentCampaign[size];
        }
    };
    @SerializedName("headerString")
    @Expose
    private String headerString;
    @SerializedName("identifier")
    @Expose
    private String identifier;
    @SerializedName("campaign_id")
    @Expose
    private int campaignId;
    @SerializedName("campaign_name")
    @Expose
    private String campaignName;
    /**
     * Filled from the statusString JSON key, not from a key that matches the field name.
     */
    @SerializedName("statusString")
    @Expose
    private String endingDaysString;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("active")
    @Expose
    private boolean active;

    private boolean isCacheData;

    @SerializedName("terms_and_condition")
    @Expose
    private String termsAndCondition;

    @SerializedName("theme_data")
    @Expose
    private ThemeData themeData;

    /**
     * Lets Gson and other code create an instance; every field starts as null, 0 or false.
     */
    public CurrentCampaign() {
    }

    /**
     * Reads fields in the order writeToParcel wrote them. isCacheData comes last even though it is
     * declared before termsAndCondition, so a new field must go at the same position in both
     * methods.
     */
    protected CurrentCampaign(Parcel in) {
        headerString = in.readString();
        identifier = in.readString();
        campaignId = in.readInt();
        campaignName = in.readString();
        endingDaysString = in.readString();
        image = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        // Booleans are written as a single byte, 1 for true and 0 for false, and any nonzero byte
        // reads back as true.
        active = in.readByte() != 0;
        termsAndCondition = in.readString();
        // ThemeData's class loader lets the nested Parcelable be rebuilt, and a null themeData
        // comes back as null.
        themeData = in.readParcelable(ThemeData.class.getClassLoader());
        isCacheData = in.readByte() != 0;
    }

    /**
     * The bundle holds id set to campaignId, with isTeam and isContest both false. A campaign
     * never filled from JSON or a setter sends id 0.
     */
    public void onButtonClick(View View) {
        Intent intent = new Intent(View.getContext(), MainLeaderBoardActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", campaignId);
        bundle.putBoolean("isTeam", false);
        bundle.putBoolean("isContest", false);
        intent.putExtras(bundle);
        View.getContext().startActivity(intent);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headerString);
        dest.writeString(identifier);
        dest.writeInt(campaignId);
        dest.writeString(campaignName);
        dest.writeString(endingDaysString);
        dest.writeString(image);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeString(termsAndCondition);
        dest.writeParcelable(themeData, flags);
        dest.writeByte((byte) (isCacheData ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(int campaignId) {
        this.campaignId = campaignId;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndingDaysString() {
        return endingDaysString;
    }

    public void setEndingDaysString(String endingDaysString) {
        this.endingDaysString = endingDaysString;
    }

    public String getHeaderString() {
        return headerString;
    }

    public void setHeaderString(String headerString) {
        this.headerString = headerString;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getTermsAndCondition() {
        return termsAndCondition;
    }

    public void setTermsAndCondition(String termsAndCondition) {
        this.termsAndCondition = termsAndCondition;
    }

    public ThemeData getThemeData() {
        return themeData;
    }

    public void setThemeData(ThemeData themeData) {
        this.themeData = themeData;
    }

    public boolean isCacheData() {
        return isCacheData;
    }

    public void setCacheData(boolean cacheData) {
        isCacheData = cacheData;
    }
}
