/*
 * Carries the weight chart's Stats object, which Gson reads from the "stats" key inside MyHealth's
 * "weightGraph" section. It is passed between components as a Parcelable holding that one nested
 * value.
 */
package com.nortalia.torvotec.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.nortalia.torvotec.model.graphTimeLine.Stats;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeightGraph implements Parcelable {

	@Expose
	@SerializedName("stats")
	private Stats stats;

	protected WeightGraph(Parcel in) {
		// Uses Stats' own class loader so the nested Parcelable class can be found on read. This
		// mirrors writeParcelable in writeToParcel, which stores the class name before the data.
		this.stats = in.readParcelable(Stats.class.getClassLoader());
	}

	public static final Creator<WeightGraph> CREATOR = new Creator<WeightGraph>() {
		@Override
		public WeightGraph createFromParcel(Parcel source) {
			return new WeightGraph(source);
		}

		@Override
		public WeightGraph[] newArray(int size) {
			return new WeightGraph[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	public Stats getStats() {
		return stats;
	}

	public void setStats(Stats stats) {
		this.stats = stats;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.stats, flags);
	}
}
