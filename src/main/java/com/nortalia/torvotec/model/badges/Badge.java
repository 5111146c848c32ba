/*
 * Describes one badge as delivered in JSON: id, name, image, encouragement and share texts, an
 * achievement count, a last-updated stamp, grey-scale and in-process flags, and a nested
 * BackGroundColor. Gson fills the fields from their serialized names, and the Parcelable pair lets
 * a Badge travel in Intents or Bundles. The Parcel constructor and writeToParcel walk the fields
 * in one fixed order, so a new field has to go in at the same position in both. getLastUpdated is
 * the one getter that transforms its value, passing the stored stamp through DateTimeManager.
 */
package com.nortalia.torvotec.model.badges;

import android.os.Parcel;
import android.os.Parcelable;

import com.nortalia.torvotec.manager.DateTimeManager;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Badge implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;
    /**
     * The JSON key is "greyScale" while the field and getter use isGreyScale; Gson matches on the
     * serialized name, not the field name.
     */
    @SerializedName("greyScale")
    @Expose
    private boolean isGreyScale;
    @SerializedName("badgeName")
    @Expose
    private String badgeName;
    @SerializedName("encouragementText")
    @Expose
    private String encouragementText;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("backGroundColor")
    @Expose
    private BackGroundColor backGroundColor;
    /**
     * The key keeps the spelling "acheivementCount"; changing it here would stop Gson from
     * matching the JSON key.
     */
    @SerializedName("acheivementCount")
    @Expose
    private int acheivementCount;
    @SerializedName("lastUpdated")
    @Expose
    private String lastUpdated;
    @SerializedName("itemId")
    @Expose
    private int itemId;
    @SerializedName("shareTitle")
    @Expose
    private String shareTitle;
    @SerializedName("shareText")
    @Expose
    private String shareText;
    @SerializedName("isUnderProcess")
    @Expose
    private boolean isUnderProcess;

    /**
     * Booleans travel as single bytes, and any non-zero byte reads back as true; the nested color
     * is restored with its own class loader and comes back null if null was written.
     */
    protected Badge(Parcel in) {
        id = in.readInt();
        isGreyScale = in.readByte() != 0;
        badgeName = in.readString();
        encouragementText = in.readString();
        image = in.readString();
        backGroundColor = in.readParcelable(BackGroundColor.class.getClassLoader());
        acheivementCount = in.readInt();
        lastUpdated = in.readString();
        itemId = in.readInt();
        shareTitle = in.readString();
        shareText = in.readString();
        isUnderProcess = in.readByte() != 0;
    }

    public static final Creator<Badge> CREATOR = new Creator<Badge>() {
        @Override
        public Badge createFromParcel(Parcel in) {
            return new Badge(in);
        }

        @Override
        public Badge[] newArray(int size) {
            return new Badge[size];
        }
    };

    public int getAcheivementCount() {
        return acheivementCount;
    }

    public BackGroundColor getBackGroundColor() {
        return backGroundColor;
    }

    public String getBadgeName() {
        return badgeName;
    }

    public String getEncouragementText() {
        return encouragementText;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getItemId() {
        return itemId;
    }

    public String getShareText() {
        return shareText;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public boolean isGreyScale() {
        return isGreyScale;
    }

    public boolean isUnderProcess() {
        return isUnderProcess;
    }

    public void setAcheivementCount(int acheivementCount) {
        this.acheivementCount = acheivementCount;
    }

    public void setBackGroundColor(BackGroundColor backGroundColor) {
        this.backGroundColor = backGroundColor;
    }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    public void setEncouragementText(String encouragementText) {
        this.encouragementText = encouragementText;
    }

    public void setGreyScale(boolean greyScale) {
        isGreyScale = greyScale;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsUnderProcess(boolean underProcess) {
        isUnderProcess = underProcess;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    /**
     * Passes the stored stamp and DateTimeManager.dateFormat to getDefaultDate and returns that
     * result; when it yields null, the unformatted stored string is returned instead, so callers
     * get the raw value rather than null whenever one was stored.
     */
    public String getLastUpdated() {
        String date = DateTimeManager.getInstance().getDefaultDate(lastUpdated, DateTimeManager.dateFormat);
        return date != null ? date : lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // Encodes true as 1 and false as 0, matching the non-zero check in the Parcel constructor.
        dest.writeByte((byte) (isGreyScale ? 1 : 0));
        dest.writeString(badgeName);
        dest.writeString(encouragementText);
        dest.writeString(image);
        dest.writeParcelable(backGroundColor, flags);
        dest.writeInt(acheivementCount);
        // Writes the raw stored stamp, not the formatted value from getLastUpdated, so a round
        // trip keeps the original string.
        dest.writeString(lastUpdated);
        dest.writeInt(itemId);
        dest.writeString(shareTitle);
        dest.writeString(shareText);
        dest.writeByte((byte) (isUnderProcess ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
