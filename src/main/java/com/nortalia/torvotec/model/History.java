/*
 * A step-count entry with a date string, a step count and a millisecond value. Gson fills it from
 * JSON through the annotated keys, and it passes between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.nortalia.torvotec.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class History implements Parcelable {

	/**
	 * Gives Gson a no-argument constructor to use when it builds entries from JSON.
	 */
	public History() {
		super();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Written as date, steps, then time; the Parcel constructor reads in this same order, so
		// reordering either side would put values into the wrong fields.
		dest.writeString(date);
		dest.writeInt(steps);
		dest.writeLong(timeInMillisec);
	}

	/**
	 * Android uses this CREATOR to rebuild entries and typed arrays from a Parcel.
	 */
	public static final Parcelable.Creator<History> CREATOR = new Creator<History>() {
		@Override
		public History createFromParcel(Parcel source) {
			return new History(source);
		}

		@Override
		public History[] newArray(int size) {
			return new History[size];
		}

	};

	protected History(Parcel dest) {

		date = dest.readString();
		steps = dest.readInt();
		timeInMillisec = dest.readLong();
		
	}

	@Expose
	@SerializedName("date")
	private String date;

	@Expose
	@SerializedName("steps")
	private int steps;

	@Expose
	@SerializedName("time_in_millisec")
	private long timeInMillisec;

	

	public String getDate() {
		return date;
	}

	public int getSteps() {
		return steps;
	}

	public long getTimeInMillisec() {
		return timeInMillisec;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setSteps(int steps) {
		this.steps = steps;
	}

	public void setTimeInMillisec(long timeInMillisec) {
		this.timeInMillisec = timeInMillisec;
	}

}
