/*
 * Holds three image strings, thumb, big and banner, that Gson maps from JSON keys of the same
 * names. The class is Parcelable, so writeToParcel and the Parcel constructor must keep these
 * strings in one shared order. Otherwise a reader would swap the values.
 */
package com.nortalia.torvotec.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Images implements Parcelable{

	@Expose
	@SerializedName("thumb")
	private String thumb;
	
	@Expose
	@SerializedName("big")
	private String big;
	
	@Expose
	@SerializedName("banner")
	private String banner;
	
	public String getBanner() {
		return banner;
	}

	public String getBig () { 
		return big; 
	}

	public  String getThumb ()
	{
		return thumb;
	}

	public void setBanner(String banner) {
		this.banner = banner;
	}

	public void setBig (String Big) {
		this.big = Big; 
	}

	public void setThumb (String Thumb)
	{ 
		this.thumb = Thumb;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order thumb, big, banner here must match the reads in the Parcel constructor.
		dest.writeString(thumb);
		dest.writeString(big);
		dest.writeString(banner);
		
	}
	
	public static final Parcelable.Creator<Images> CREATOR = new Creator<Images>() {
		
		@Override
		public Images[] newArray(int size) {
			return new Images[size];
		}
		
		@Override
		public Images createFromParcel(Parcel source) {
			return new Images(source);
		}
	};
	
	/**
	 * Reads the three strings in the order writeToParcel wrote them.
	 */
	protected Images(Parcel dest){
		thumb = dest.readString();
		big = dest.readString();
		banner = dest.readString();
	}
}
