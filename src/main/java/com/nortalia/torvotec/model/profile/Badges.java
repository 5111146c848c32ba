/*
 * Holds the badge section of a health profile as read by Gson (subtitle, type, preview badges and
 * confirmation text) and lets it move between Android components as a Parcelable. The Parcel
 * constructor reads the fields in the same order that writeToParcel writes them: subtitle, type,
 * badge list, then confirmation text.
 */
package com.nortalia.torvotec.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.nortalia.torvotec.model.badges.Badge;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Badges implements Parcelable {

	@Expose
	@SerializedName("subtitle")
	private String subtitle;

	@Expose
	@SerializedName("type")
	private String type;

	/**
	 * Badges come from the JSON key "preview", not from a key named after the field.
	 */
	@Expose
	@SerializedName("preview")
	private List<Badge> badgeList = new ArrayList<>();
	@Expose
	@SerializedName("badgeConfirmationText")
	private String badgeConfirmationText = "";

	/**
	 * Reads in exactly the order writeToParcel writes. Changing one order without the other shifts
	 * every later field into the wrong slot.
	 */
	protected Badges(Parcel in) {
		this.subtitle = in.readString();
		this.type = in.readString();
		this.badgeList = in.createTypedArrayList(Badge.CREATOR);
		this.badgeConfirmationText = in.readString();

	}

	public static final Creator<Badges> CREATOR = new Creator<Badges>() {
		@Override
		public Badges createFromParcel(Parcel source) {
			return new Badges(source);
		}

		@Override
		public Badges[] newArray(int size) {
			return new Badges[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.subtitle);
		dest.writeString(this.type);
		// Paired with createTypedArrayList(Badge.CREATOR) on the read side, so Badge has to stay
		// Parcelable and keep its CREATOR.
		dest.writeTypedList(this.badgeList);
		dest.writeString(this.badgeConfirmationText);
	}

	public String getBadgeConfirmationText() {
		return badgeConfirmationText;
	}

	public List<Badge> getBadgeList() {
		return badgeList;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getType() {
		return type;
	}

	public void setBadgeConfirmationText(String badgeConfirmationText) {
		this.badgeConfirmationText = badgeConfirmationText;
	}

	public void setBadgeList(List<Badge> badgeList) {
		this.badgeList = badgeList;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setType(String type) {
		this.type = type;
	}
}
