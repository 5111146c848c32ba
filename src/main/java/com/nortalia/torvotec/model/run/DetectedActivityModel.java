/*
 * Holds one snapshot of activity detection: a timestamp string, the id and confidence of the most
 * likely activity, an ongoing-activity flag, and a separate int for each of eight activity kinds.
 * It only stores these values and moves them through a Parcel. The Parcel constructor reads its
 * twelve fields in exactly the order writeToParcel writes them.
 */
package com.nortalia.torvotec.model.run;

import android.os.Parcel;
import android.os.Parcelable;

public class DetectedActivityModel implements Parcelable {

	private String timeStamp;
	private int probableActivity; // Stores Id of the activity whose confidence level is highest
	private int probableActivityProbability; // Stores highest probability
	/**
	 * Exposed through isOngoingActivity and setOngoingActivity rather than accessors named after
	 * the field.
	 */
	private boolean hasActivity;

	/**
	 * The eight per-kind ints from vehicle through unknown are written and read as consecutive
	 * ints after the flag. Adding a kind means inserting it at the same position on both sides.
	 */
	private int vehicle;

	private int bicycle;

	private int foot;

	private int running;

	private int still;

	private int tilt;

	private int walk;

	private int unknown;

	public DetectedActivityModel() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.timeStamp);
		dest.writeInt(this.probableActivity);
		dest.writeInt(this.probableActivityProbability);
		dest.writeByte(this.hasActivity ? (byte) 1 : (byte) 0);
		dest.writeInt(this.vehicle);
		dest.writeInt(this.bicycle);
		dest.writeInt(this.foot);
		dest.writeInt(this.running);
		dest.writeInt(this.still);
		dest.writeInt(this.tilt);
		dest.writeInt(this.walk);
		dest.writeInt(this.unknown);
	}

	/**
	 * All the later fields are ints, so a read order that differs from the write order would swap
	 * values without any error. A non-zero flag byte reads as true.
	 */
	protected DetectedActivityModel(Parcel in) {
		this.timeStamp = in.readString();
		this.probableActivity = in.readInt();
		this.probableActivityProbability = in.readInt();
		this.hasActivity = in.readByte() != 0;
		this.vehicle = in.readInt();
		this.bicycle = in.readInt();
		this.foot = in.readInt();
		this.running = in.readInt();
		this.still = in.readInt();
		this.tilt = in.readInt();
		this.walk = in.readInt();
		this.unknown = in.readInt();
	}

	public static final Creator<DetectedActivityModel> CREATOR = new Creator<DetectedActivityModel>() {
		@Override
		public DetectedActivityModel createFromParcel(Parcel source) {
			return new DetectedActivityModel(source);
		}

		@Override
		public DetectedActivityModel[] newArray(int size) {
			return new DetectedActivityModel[size];
		}
	};

	public int getBicycle() {
		return bicycle;
	}

	public int getFoot() {
		return foot;
	}

	public int getProbableActivity() {
		return probableActivity;
	}

	public int getProbableActivityProbability() {
		return probableActivityProbability;
	}

	public int getRunning() {
		return running;
	}

	public int getStill() {
		return still;
	}

	public int getTilt() {
		return tilt;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public int getUnknown() {
		return unknown;
	}

	public int getVehicle() {
		return vehicle;
	}

	public int getWalk() {
		return walk;
	}

	public boolean isOngoingActivity() {
		return hasActivity;
	}

	public void setBicycle(int bicycle) {
		this.bicycle = bicycle;
	}

	public void setFoot(int foot) {
		this.foot = foot;
	}

	public void setOngoingActivity(boolean hasActivity) {
		this.hasActivity = hasActivity;
	}

	public void setProbableActivity(int probableActivity) {
		this.probableActivity = probableActivity;
	}

	public void setProbableActivityProbability(int probableActivityProbability) {
		this.probableActivityProbability = probableActivityProbability;
	}

	public void setRunning(int running) {
		this.running = running;
	}

	public void setStill(int still) {
		this.still = still;
	}

	public void setTilt(int tilt) {
		this.tilt = tilt;
	}

	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}

	public void setUnknown(int unknown) {
		this.unknown = unknown;
	}

	public void setVehicle(int vehicle) {
		this.vehicle = vehicle;
	}

	public void setWalk(int walk) {
		this.walk = walk;
	}

}
