/*
 * Holds one tracked exercise session: identity fields, start and end times, duration, repetition
 * count and burned calories, marked for Gson serialization and passable between Android components
 * as a Parcelable. The activity constructor sets the identity fields and calories from the
 * detected activity, then copies the timing and count arguments. The Parcel constructor and
 * writeToParcel handle the same nine fields in the same order and types; any mismatch shifts
 * values into the wrong fields.
 */
package com.nortalia.torvotec.exerciseTracker.model

import android.os.Parcel
import android.os.Parcelable
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.util.CalorieCalculator
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.nortalia.torvotec.utils.Constant
import com.torvotec.exercisedetection.posedetector.ExerciseActivities

class ExerciseModel() :Parcelable {
    @Expose
    @SerializedName("id")
    var id = 0
    @Expose
    @SerializedName("type")
    var type: String? = null
    @Expose
    @SerializedName("name")
    var name: String? = null
    @Expose
    @SerializedName("displayName")
    var displayName: String? = null
    @Expose
    @SerializedName("startTime")
    var startTime: Long = 0L
    @Expose
    @SerializedName("endTime")
    var endTime: Long = 0L
    @Expose
    @SerializedName("duration")
    var duration: Long = 0L
    @Expose
    @SerializedName("repetitionCount")
    var repetitionCount = 0
    @Expose
    @SerializedName("burnedCalorie")
    var burnedCalorie = 0.0

    /**
     * Any activity other than SQUATS or PUSHUPS takes the NO_MOVE identity with id 0, and
     * burnedCalorie stays at 0.0.
     */
    constructor(exerciseActivity: ExerciseActivities, startTime: Long, endTime: Long, duration: Long, repetitionCount: Int) : this() {
        when (exerciseActivity) {
            ExerciseActivities.SQUATS -> {
                this.id = Constant.SQUAT_ID
                this.type = "track_squats"
                this.name = "Track Squats"
                // The display name is read from a string resource through the GlobalAppData
                // instance.
                this.displayName = GlobalAppData.getInstance().getString(R.string.e_t_squats)
                burnedCalorie = CalorieCalculator().getSquatCalorie(duration, repetitionCount).toDouble()
            }
            ExerciseActivities.PUSHUPS -> {
                this.id = 1010
                this.type = "track_pushups"
                this.name = "Track Pushups"
                this.displayName = ExerciseActivities.PUSHUPS.name
                burnedCalorie = CalorieCalculator().getSquatCalorie(duration, repetitionCount).toDouble()
            }
            else ->{
                this.id = 0
                this.type = "track_nomove"
                this.name = ExerciseActivities.NO_MOVE.name
                this.displayName = ExerciseActivities.NO_MOVE.name
            }
        }

        this.startTime = startTime
        this.endTime = endTime
        this.duration = duration
        this.repetitionCount = repetitionCount
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        type = parcel.readString()
        name = parcel.readString()
        displayName = parcel.readString()
        startTime = parcel.readLong()
        endTime = parcel.readLong()
        duration = parcel.readLong()
        repetitionCount = parcel.readInt()
        burnedCalorie = parcel.readDouble()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(displayName)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeLong(duration)
        parcel.writeInt(repetitionCount)
        parcel.writeDouble(burnedCalorie)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR is what Android looks up to rebuild an ExerciseModel, or an
     * array of them, from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ExerciseModel> {
        override fun createFromParcel(parcel: Parcel): ExerciseModel {
            return ExerciseModel(parcel)
        }

        override fun newArray(size: Int): Array<ExerciseModel?> {
            return arrayOfNulls(size)
        }
    }


}
