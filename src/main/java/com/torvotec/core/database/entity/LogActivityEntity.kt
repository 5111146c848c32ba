/*
 * Stores one logged activity as a row of the Room table log_activity and also lets that row travel
 * between Android components as a Parcelable. Room fills the annotated properties through the
 * no-argument constructor. writeToParcel flattens every property, and the Parcel constructor
 * rebuilds them in the same sequence. CREATOR is how the platform calls that constructor.
 */
package com.torvotec.core.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "log_activity")
class LogActivityEntity() : Parcelable {

    /**
     * Because autoGenerate is set, a row inserted with autoId 0 gets a new key from Room. The
     * separate id column is not a key, so two rows may share an id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo("autoId")
    var autoId: Int = 0

    @ColumnInfo("id")
    var id: Int = 0

    @ColumnInfo("userId")
    var userId: String? = null

    @ColumnInfo("activityName")
    var activityName: String? = null

    @ColumnInfo("activityType")
    var activityType: String? = null

    @ColumnInfo("activityIcon")
    var activityIcon: String? = null

    @ColumnInfo("groupName")
    var groupName: String? = null

    @ColumnInfo("activityTitle")
    var activityTitle: String? = null

    @ColumnInfo("activityDescription")
    var activityDescription: String? = null

    /**
     * Starts as false for every newly built row until code elsewhere sets it.
     */
    @ColumnInfo("isSynced")
    var isSynced: Boolean = false

    @ColumnInfo("createdAt")
    var createdAt: String? = null

    @ColumnInfo("updatedAt")
    var updatedAt: String? = null

    @ColumnInfo("activityDate")
    var activityDate: String? = null

    @ColumnInfo("activityStartTime")
    var activityStartTime: String? = null

    @ColumnInfo("activityEndTime")
    var activityEndTime: String? = null

    @ColumnInfo("selectedMeasurementName")
    var selectedMeasurementName: String? = null

    @ColumnInfo("selectedMeasurementValue")
    var selectedMeasurementValue: Int = 0

    @ColumnInfo("selectedValueUnit")
    var selectedValueUnit: String? = null

    @ColumnInfo("selectedFactor")
    var selectedFactor: Double = 0.0

    @ColumnInfo("selectedFactorUnit")
    var selectedFactorUnit: String? = null

    @ColumnInfo("burnedCalorie")
    var burnedCalorie: Double = 0.0

    /**
     * Writes all properties in a fixed order and type that the Parcel constructor must mirror
     * exactly. If a property is added, removed or reordered in only one of the two places, every
     * later read takes the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(autoId)
        parcel.writeInt(id)
        parcel.writeString(userId)
        parcel.writeString(activityName)
        parcel.writeString(activityType)
        parcel.writeString(activityIcon)
        parcel.writeString(groupName)
        parcel.writeString(activityTitle)
        parcel.writeString(activityDescription)
        // The flag is stored as a byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        parcel.writeByte(if (isSynced) 1 else 0)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(activityDate)
        parcel.writeString(activityStartTime)
        parcel.writeString(activityEndTime)
        parcel.writeString(selectedMeasurementName)
        parcel.writeInt(selectedMeasurementValue)
        parcel.writeString(selectedValueUnit)
        parcel.writeDouble(selectedFactor)
        parcel.writeString(selectedFactorUnit)
        parcel.writeDouble(burnedCalorie)
    }

    /**
     * Calls this() first so Room's defaults exist, then overwrites each property in the order
     * writeToParcel used.
     */
    constructor(parcel: Parcel) : this() {
        autoId = parcel.readInt()
        id = parcel.readInt()
        userId = parcel.readString()
        activityName = parcel.readString()
        activityType = parcel.readString()
        activityIcon = parcel.readString()
        groupName = parcel.readString()
        activityTitle = parcel.readString()
        activityDescription = parcel.readString()
        isSynced = parcel.readByte() != 0.toByte()
        createdAt = parcel.readString()
        updatedAt = parcel.readString()
        activityDate = parcel.readString()
        activityStartTime = parcel.readString()
        activityEndTime = parcel.readString()
        selectedMeasurementName = parcel.readString()
        selectedMeasurementValue = parcel.readInt()
        selectedValueUnit = parcel.readString()
        selectedFactor = parcel.readDouble()
        selectedFactorUnit = parcel.readString()
        burnedCalorie = parcel.readDouble()
    }

    /**
     * Returns 0, meaning the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The platform finds this object by the name CREATOR; newArray gives a size-length array of
     * nulls.
     */
    companion object CREATOR : Parcelable.Creator<LogActivityEntity> {
        override fun createFromParcel(parcel: Parcel) = LogActivityEntity(parcel)
        override fun newArray(size: Int) = arrayOfNulls<LogActivityEntity>(size)
    }
}
