/*
 * Records one tracked activity or water-intake entry. Gson maps the annotated server fields, while
 * runId, the raw epoch times, logicalText and the sync flag lack @Expose and are filled locally.
 * The long constructor derives the start, clock-time and title strings from one epoch value. The
 * Parcel constructor restores all sixteen fields in the order writeToParcel writes them.
 */
package com.nortalia.torvotec.model.run;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.nortalia.torvotec.util.WorkoutUtil;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ActivityStat extends BaseObservable implements Parcelable {

	/**
	 * Has no serialization annotations, so it is set through setRunId and carried only through the
	 * Parcel.
	 */
	private long runId;

	@Expose
	@SerializedName("userId")
	private String userId;

	@Expose
	@SerializedName("title")
	private String title;

	@Expose
	@SerializedName("timeStamp")
	private String timeStamp;

	@Expose
	@SerializedName("distance")// Is in meters
	private double distance;

	@Expose
	@SerializedName("startTime")
	private String startTime;

	/**
	 * Epoch milliseconds. The long constructor sets rawStartTime together with the formatted
	 * startTime string.
	 */
	private long rawStartTime;
	private long rawEndTime;

	@Expose
	@SerializedName("endTime")
	private String endTime;

	@Expose
	@SerializedName("pace")
	private String pace;

	/**
	 * Mapped from the JSON key "date", so water entries share this class with runs.
	 */
	@Expose
	@SerializedName("date")
	private String waterDate;

	@Expose
	@SerializedName("waterQuantity")
	private double waterQuantity;

	@Expose
	@SerializedName("isTargetAchieved")
	private boolean isTargetAchieved;

	@Expose
	@SerializedName("activityType")
	private String activityType;

	private String logicalText;

	private boolean isSynced;

	public ActivityStat() {
	}

	public String getActivityType() {
		// A null or empty type falls back to "running" and overwrites the field. Calling this
		// getter therefore changes what writeToParcel later stores.
		if (activityType == null || activityType.isEmpty()) {
			activityType = "running";
		}
		return activityType;
	}

	/**
	 * Converts stored metres to kilometres as a string, so 2500 becomes "2.5". Anything under one
	 * metre, including zero and negatives, gives "0.0". Use getRawDistance for the metre value
	 * itself.
	 */
	public String getDistance() {
		if (distance >= 1) {
			return distance / 1000 + "";
		} else {
			return "0.0";
		}
	}

	public void setActivityType(String activityType) {
		// Applies the same "running" default as the getter, so the field never holds null or empty
		// after this call.
		if (activityType == null || activityType.isEmpty()) {
			activityType = "running";
		}
		this.activityType = activityType;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(runId);
		dest.writeString(title);
		dest.writeString(timeStamp);
		dest.writeDouble(distance);
		dest.writeString(startTime);
		dest.writeString(endTime);
		dest.writeString(pace);
		dest.writeString(userId);
		dest.writeString(waterDate);
		dest.writeDouble(waterQuantity);
		dest.writeByte(isTargetAchieved ? (byte) 1 : (byte) 0);
		dest.writeString(activityType);
		dest.writeString(logicalText);
		dest.writeLong(rawStartTime);
		dest.writeLong(rawEndTime);
		dest.writeByte(isSynced ? (byte) 1 : (byte) 0);

	}

	/**
	 * Builds a new entry from an epoch-millisecond start. rawStartTime keeps the number and
	 * startTime comes from WorkoutUtil's formatDate. timeStamp uses the pattern "h:mm a" and title
	 * uses "EEE, d MMM yyyy", both in the default locale and time zone.
	 */
	public ActivityStat(long startTime) {
		Date dateTime = new Date();
		dateTime.setTime(startTime);
		this.rawStartTime = startTime;
		this.startTime = WorkoutUtil.getInstance().formatDate(dateTime.getTime());
		this.timeStamp = new SimpleDateFormat("h:mm a").format(dateTime.getTime());
		this.title = new SimpleDateFormat("EEE, d MMM yyyy").format(dateTime.getTime());
	}

	protected ActivityStat(Parcel in) {
		// Must read the same sixteen values, in the same order, as writeToParcel. Any non-zero
		// byte reads as true.
		this.runId = in.readLong();
		this.title = in.readString();
		this.timeStamp = in.readString();
		this.distance = in.readDouble();
		this.startTime = in.readString();
		this.endTime = in.readString();
		this.pace = in.readString();
		this.userId = in.readString();
		this.waterDate = in.readString();
		this.waterQuantity = in.readDouble();
		this.isTargetAchieved = in.readByte() != 0;
		this.activityType = in.readString();
		this.logicalText = in.readString();
		this.rawStartTime = in.readLong();
		this.rawEndTime = in.readLong();
		this.isSynced = in.readByte() != 0;

	}

	public static final Creator<ActivityStat> CREATOR = new Creator<ActivityStat>() {
		@Override
		public ActivityStat createFromParcel(Parcel source) {
			return new ActivityStat(source);
		}

		@Override
		public ActivityStat[] newArray(int size) {
			return new ActivityStat[size];
		}
	};

	public String getEndTime() {
		return endTime;
	}

	public String getLogicalText() {
		return logicalText;
	}

	public String getPace() {
		return pace;
	}

	public double getRawDistance() {
		return distance;
	}

	public long getRawEndTime() {
		return rawEndTime;
	}

	public long getRawStartTime() {
		return rawStartTime;
	}

	public long getRunId() {
		return runId;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public String getTitle() {
		return title;
	}

	public String getUserId() {
		return userId;
	}

	public String getWaterDate() {
		return waterDate;
	}

	public double getWaterQuantity() {
		return waterQuantity;
	}

	public boolean isSynced() {
		return isSynced;
	}

	public boolean isTargetAchieved() {
		return isTargetAchieved;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setLogicalText(String logicalText) {
		this.logicalText = logicalText;
	}

	public void setPace(String pace) {
		this.pace = pace;
	}

	public void setRawDistance(double rawDistance) {
		// Writes the same field as setDistance, and both take metres.
		this.distance = rawDistance;
	}

	public void setRawEndTime(long rawEndTime) {
		this.rawEndTime = rawEndTime;
	}

	public void setRawStartTime(long rawStartTime) {
		this.rawStartTime = rawStartTime;
	}

	public void setRunId(long runId) {
		this.runId = runId;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setSynced(boolean synced) {
		isSynced = synced;
	}

	public void setTargetAchieved(boolean targetAchieved) {
		isTargetAchieved = targetAchieved;
	}

	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setWaterDate(String waterDate) {
		this.waterDate = waterDate;
	}

	public void setWaterQuantity(double waterQuantity) {
		this.waterQuantity = waterQuantity;
	}
}
