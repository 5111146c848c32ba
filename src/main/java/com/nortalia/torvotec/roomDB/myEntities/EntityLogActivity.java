/*
 * Defines the Room row for one logged activity in log_activity_table and makes it Parcelable, so a
 * whole row can be passed between Android components. Room builds instances through the
 * no-argument constructor and the setters. The Parcel constructor and writeToParcel copy every
 * field in one fixed order, so the two must be changed together whenever a field is added, removed
 * or reordered. The class sets no values itself: the two-argument constructor fills only id and
 * activityDate and leaves the rest at Java defaults.
 */
package com.nortalia.torvotec.roomDB.myEntities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "log_activity_table")
public class EntityLogActivity implements Parcelable {
    /**
     * With autoGenerate, Room treats 0 as unset on insert and assigns the next key, so a freshly
     * built object whose autoId is still 0 gets a new key.
     */
    @PrimaryKey(autoGenerate = true)
    private int autoId;
    /**
     * A plain int separate from the key, with no unique index declared, so several rows may hold
     * the same id.
     */
    @NonNull
    private int id;
    private double burnedCalorie;
    private String userId;
    private String activityName;
    private String activityType;
    private String activityIcon;
    private String groupName;
    private String activityTitle;
    private String activityDescription;
    private boolean isSynced;
    private String createdAt;
    private String updatedAt;
    @NonNull
    private String activityDate;
    private String activityStartTime;
    private String activityEndTime;
    private String selectedMeasurementName;
    private int selectedMeasurementValue;
    private String selectedValueUnit;
    private double selectedFactor;
    private String selectedFactorUnit;

    /**
     * Room builds rows read from the table through this constructor; every field starts at 0,
     * false or null until a setter runs.
     */
    public EntityLogActivity() {
    }

    @Ignore
    public EntityLogActivity(int id, @NotNull String activityDate) {
        this.id = id;
        this.activityDate = activityDate;
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; a Parcel holds no field names,
     * so any mismatch in order or type shifts every later value. For example, burnedCalorie is
     * declared first but is written last, so it is read last.
     */
    protected EntityLogActivity(Parcel in) {
        autoId = in.readInt();
        id = in.readInt();
        userId = in.readString();
        activityName = in.readString();
        activityType = in.readString();
        activityIcon = in.readString();
        groupName = in.readString();
        activityTitle = in.readString();
        activityDescription = in.readString();
        isSynced = in.readByte() != 0;
        createdAt = in.readString();
        updatedAt = in.readString();
        activityDate = in.readString();
        activityStartTime = in.readString();
        activityEndTime = in.readString();
        selectedMeasurementName = in.readString();
        selectedMeasurementValue = in.readInt();
        selectedValueUnit = in.readString();
        selectedFactor = in.readDouble();
        selectedFactorUnit = in.readString();
        burnedCalorie = in.readDouble();
    }

    /**
     * Parcelable requires this static CREATOR: createFromParcel rebuilds one entity and newArray
     * sizes arrays of them.
     */
    public static final Creator<EntityLogActivity> CREATOR = new Creator<EntityLogActivity>() {
        @Override
        public EntityLogActivity createFromParcel(Parcel in) {
            return new EntityLogActivity(in);
        }

        @Override
        public EntityLogActivity[] newArray(int size) {
            return new EntityLogActivity[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes autoId too, so a row that is parcelled and rebuilt keeps its database key; the flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(autoId);
        parcel.writeInt(id);
        parcel.writeString(userId);
        parcel.writeString(activityName);
        parcel.writeString(activityType);
        parcel.writeString(activityIcon);
        parcel.writeString(groupName);
        parcel.writeString(activityTitle);
        parcel.writeString(activityDescription);
        // The boolean travels as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        parcel.writeByte((byte) (isSynced ? 1 : 0));
        parcel.writeString(createdAt);
        parcel.writeString(updatedAt);
        parcel.writeString(activityDate);
        parcel.writeString(activityStartTime);
        parcel.writeString(activityEndTime);
        parcel.writeString(selectedMeasurementName);
        parcel.writeInt(selectedMeasurementValue);
        parcel.writeString(selectedValueUnit);
        parcel.writeDouble(selectedFactor);
        parcel.writeString(selectedFactorUnit);
        parcel.writeDouble(burnedCalorie);
    }


    @NonNull
    public String getActivityDate() {
        return activityDate;
    }

    public void setActivityDate(@NonNull String activityDate) {
        this.activityDate = activityDate;
    }

    public String getActivityDescription() {
        return activityDescription;
    }

    public void setActivityDescription(String activityDescription) {
        this.activityDescription = activityDescription;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public String getActivityIcon() {
        return activityIcon;
    }

    public void setActivityIcon(String activityIcon) {
        this.activityIcon = activityIcon;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(String activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public int getAutoId() {
        return autoId;
    }

    /**
     * Because the fields are private, Room fills the generated key back in through this setter
     * when it reads rows.
     */
    public void setAutoId(int autoId) {
        this.autoId = autoId;
    }

    public double getBurnedCalorie() {
        return burnedCalorie;
    }

    public void setBurnedCalorie(double burnedCalorie) {
        this.burnedCalorie = burnedCalorie;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @NonNull
    public int getId() {
        return id;
    }

    public void setId(@NonNull int id) {
        this.id = id;
    }

    public double getSelectedFactor() {
        return selectedFactor;
    }

    public void setSelectedFactor(double selectedFactor) {
        this.selectedFactor = selectedFactor;
    }

    public String getSelectedFactorUnit() {
        return selectedFactorUnit;
    }

    public void setSelectedFactorUnit(String selectedFactorUnit) {
        this.selectedFactorUnit = selectedFactorUnit;
    }

    public String getSelectedMeasurementName() {
        return selectedMeasurementName;
    }

    public void setSelectedMeasurementName(String selectedMeasurementName) {
        this.selectedMeasurementName = selectedMeasurementName;
    }

    public int getSelectedMeasurementValue() {
        return selectedMeasurementValue;
    }

    public void setSelectedMeasurementValue(int selectedMeasurementValue) {
        this.selectedMeasurementValue = selectedMeasurementValue;
    }

    public String getSelectedValueUnit() {
        return selectedValueUnit;
    }

    public void setSelectedValueUnit(String selectedValueUnit) {
        this.selectedValueUnit = selectedValueUnit;
    }

    public boolean isSynced() {
        return isSynced;
    }

    public void setSynced(boolean synced) {
        isSynced = synced;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
