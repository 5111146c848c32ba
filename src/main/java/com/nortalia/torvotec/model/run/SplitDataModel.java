/*
 * Extends Location with split bookkeeping: split number, start and end timestamps, distance and a
 * start-time string. The constructor copies the given fix into the superclass through Location's
 * copy constructor and also keeps the original reference.
 */
package com.nortalia.torvotec.model.run;

import android.location.Location;

public class SplitDataModel extends Location {


	private String startTime;
	private double distance;
	private long splitTimeStampStart;
	private long splitTimeStampEnd;
	private int splitNumber;
	private Location location;

	public SplitDataModel(Location location) {
		// Because of the copy, later changes to the caller's Location show up through getLocation
		// but not in this object's own coordinates.
		super(location);
		this.location = location;
	}

	public double getDistance() {
		return distance;
	}

	public Location getLocation() {
		return location;
	}

	public int getSplitNumber() {
		return splitNumber;
	}

	public long getSplitTimeStampEnd() {
		return splitTimeStampEnd;
	}

	public long getSplitTimeStampStart() {
		return splitTimeStampStart;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	public void setSplitNumber(int splitNumber) {
		this.splitNumber = splitNumber;
	}

	public void setSplitTimeStampEnd(long splitTimeStampEnd) {
		this.splitTimeStampEnd = splitTimeStampEnd;
	}

	public void setSplitTimeStampStart(long splitTimeStampStart) {
		this.splitTimeStampStart = splitTimeStampStart;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
}
