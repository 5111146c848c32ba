/*
 * Holds the dashboard payload that Gson fills from the JSON keys named in @SerializedName. It
 * groups the current campaign, contests, upcoming and past events, nutrition and task targets,
 * points, the HRA result, and sharing and group settings. After parsing, writeToParcel flattens
 * the fields in a fixed sequence so the object can be passed between Android components. The
 * protected Parcel constructor, reached through CREATOR, reads them back in that same sequence.
 * cacheDate has no JSON key; the caller sets it through setCacheDate, and it then travels through
 * the parcel with the parsed fields.
 */
package com.nortalia.torvotec.model.campaign;

import android.os.Parcel;
import android.os.Parcelable;

import com.nortalia.torvotec.model.contest.AllChallenges;
import com.nortalia.torvotec.model.contest.AllContests;
import com.nortalia.torvotec.model.dashBoard.OrganizationMood;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashBoardModel implements Parcelable {

    /**
     * Raw text of the server's cache invalidation time, stored as an unparsed String; this class
     * never turns it into a time value or compares it with cacheDate.
     */
    @Expose
    @SerializedName("cache_invalidate_datetime")
    private String cacheEnableDateTime;

    @Expose
    @SerializedName("current_campaign")
    private CurrentCampaign currentCampaign;

    @Expose
    @SerializedName("current_contest")
    private AllContests allContests;

    /**
     * Mapped from the key orgMood, which is camel-case unlike most keys in this class, so a rename
     * on either side must keep the two in step.
     */
    @Expose
    @SerializedName("orgMood")

    private OrganizationMood organizationMood;
    @Expose
    @SerializedName("upcoming_events")
    private AllChallenges upcoming_events;

    @Expose
    @SerializedName("nutrition_data")
    private NutritionData nutritionData;

    @Expose
    @SerializedName("task_targets")
    private TaskTargets taskTargets;

    @Expose
    @SerializedName("past_event")
    private PastEvent past_event;



    /**
     * Gson maps JSON true or false here; a missing key leaves the Java default of false.
     */
    @Expose
    @SerializedName("theme_enable")
    private boolean themeEnable;

    @Expose
    @SerializedName("contest_enable")
    private boolean contestEnable;

    @Expose
    @SerializedName("shareConfig")
    private ShareConfig shareConfig;

    @Expose
    @SerializedName("groupData")
    private GroupData groupData;

    @Expose
    @SerializedName("hra")
    private Hra hra;

    @Expose
    @SerializedName("points")
    private Points points;

    @Expose
    @SerializedName("connectedDevice")
    private String connectedDevice;
    private long cacheDate;

    public AllContests getAllContests() {
        return allContests;
    }



    public long getCacheDate() {
        return cacheDate;
    }

    public void setCacheDate(long cacheDate) {
        this.cacheDate = cacheDate;
    }

    public String getCacheEnableDateTime() {
        return cacheEnableDateTime;
    }

    public String getConnectedDevice() {
        return connectedDevice;
    }

    public CurrentCampaign getCurrentCampaign() {
        return currentCampaign;
    }

    public GroupData getGroupData() {
        return groupData;
    }

    public Hra getHra() {
        return hra;
    }

    public NutritionData getNutritionData() {
        return nutritionData;
    }

    public OrganizationMood getOrganizationMood() {
        return organizationMood;
    }

    public PastEvent getPast_event() {
        return past_event;
    }



    public Points getPoints() {
        return points;
    }

    public ShareConfig getShareConfig() {
        return shareConfig;
    }

    public TaskTargets getTaskTargets() {
        return taskTargets;
    }



    public AllChallenges getUpcoming_events() {
        return upcoming_events;
    }

    public boolean isContestEnable() {
        return contestEnable;
    }


    public boolean isThemeEnable() {
        return themeEnable;
    }

    public void setAllContests(AllContests allContests) {
        this.allContests = allContests;
    }



    public void setCacheEnableDateTime(String cacheEnableDateTime) {
        this.cacheEnableDateTime = cacheEnableDateTime;
    }

    public void setConnectedDevice(String connectedDevice) {
        this.connectedDevice = connectedDevice;
    }

    public void setContestEnable(boolean contestEnable) {
        this.contestEnable = contestEnable;
    }

    public void setCurrentCampaign(CurrentCampaign currentCampaign) {
        this.currentCampaign = currentCampaign;
    }

    public void setGroupData(GroupData groupData) {
        this.groupData = groupData;
    }

    public void setHra(Hra hra) {
        this.hra = hra;
    }

    public void setNutritionData(NutritionData nutritionData) {
        this.nutritionData = nutritionData;
    }

    public void setOrganizationMood(OrganizationMood organizationMood) {
        this.organizationMood = organizationMood;
    }

    public void setPast_event(PastEvent past_event) {
        this.past_event = past_event;
    }



    public void setPoints(Points points) {
        this.points = points;
    }

    public void setShareConfig(ShareConfig shareConfig) {
        this.shareConfig = shareConfig;
    }

    public void setTaskTargets(TaskTargets taskTargets) {
        this.taskTargets = taskTargets;
    }



    public void setThemeEnable(boolean themeEnable) {
        this.themeEnable = themeEnable;
    }

    public void setUpcoming_events(AllChallenges upcoming_events) {
        this.upcoming_events = upcoming_events;
    }




    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The sequence of writes here is the parcel layout. The Parcel constructor must read each
     * value back at the same position, so adding, removing or reordering a field needs the same
     * change there, or every later read picks up the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cacheEnableDateTime);
        // Booleans are stored as one byte, 1 for true and 0 for false, which matches the
        // constructor's != 0 test.
        dest.writeByte(this.themeEnable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.contestEnable ? (byte) 1 : (byte) 0);
        // writeParcelable records the object's class name before its contents and writes a null
        // marker for a null field, so a missing section comes back as null rather than failing.
        dest.writeParcelable(this.currentCampaign, flags);
        dest.writeParcelable(this.upcoming_events, flags);
        dest.writeParcelable(this.past_event, flags);
        dest.writeParcelable(this.nutritionData, flags);
        dest.writeParcelable(this.taskTargets, flags);
        dest.writeParcelable(this.points, flags);
        dest.writeParcelable(this.hra, flags);
        // cacheDate sits between hra and groupData in the layout, and the constructor reads its
        // long at the same point.
        dest.writeLong(this.cacheDate);
        dest.writeParcelable(this.groupData, flags);
        dest.writeParcelable(this.shareConfig, flags);
        dest.writeString(this.connectedDevice);
    }

    /**
     * Rebuilds a model by reading values in exactly the order writeToParcel wrote them; it is
     * protected and reached through CREATOR.
     */
    protected DashBoardModel(Parcel in) {
        this.cacheEnableDateTime = in.readString();
        this.themeEnable = in.readByte() != 0;
        this.contestEnable = in.readByte() != 0;
        // Each nested object is read with its own class's loader, so the platform can resolve the
        // class name that writeParcelable stored.
        this.currentCampaign = in.readParcelable(CurrentCampaign.class.getClassLoader());
        this.upcoming_events = in.readParcelable(AllChallenges.class.getClassLoader());
        this.past_event = in.readParcelable(PastEvent.class.getClassLoader());
        this.nutritionData = in.readParcelable(NutritionData.class.getClassLoader());
        this.taskTargets = in.readParcelable(TaskTargets.class.getClassLoader());
        this.points = in.readParcelable(Points.class.getClassLoader());
        this.hra = in.readParcelable(Hra.class.getClassLoader());
        this.cacheDate = in.readLong();
        this.groupData = in.readParcelable(GroupData.class.getClassLoader());
        this.shareConfig = in.readParcelable(ShareConfig.class.getClassLoader());
        this.connectedDevice = in.readString();
    }

    /**
     * Factory that the Android framework looks up by this exact field name to rebuild single
     * instances and typed arrays from a Parcel.
     */
    public static final Creator<DashBoardModel> CREATOR = new Creator<DashBoardModel>() {
        @Override
        public DashBoardModel createFromParcel(Parcel source) {
            return new DashBoardModel(source);
        }

        @Override
        public DashBoardModel[] newArray(int size) {
            return new DashBoardModel[size];
        }
    };
}
