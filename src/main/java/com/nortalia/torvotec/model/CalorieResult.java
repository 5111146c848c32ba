package com.nortalia.torvotec.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Filled by Gson from the JSON keys below and passed between components as a Parcelable. The
 * parcel layout is positional, so writeToParcel and the Parcel constructor must list the same
 * fields in the same order with the same types.
 */
public class CalorieResult implements Parcelable{ 
	@Expose
	@SerializedName("hra_id")
	public int hraId;


	@Expose
	@SerializedName("profile_pic")
	public String profilePic;


	@Expose
	@SerializedName("weight")
	public double weight;


	@Expose
	@SerializedName("ideal")
	public double ideal;


	@Expose
	@SerializedName("idealMin")
	public double idealMin;


	@Expose
	@SerializedName("idealMax")
	public double idealMax;


	@Expose
	@SerializedName("cal_to_maintain")
	public int calToMaintain;


	@Expose
	@SerializedName("cal_to_ideal")
	public int calToIdeal;


	@Expose
	@SerializedName("target_protein")
	public double targetProtein;


	@Expose
	@SerializedName("protein")
	public int protein;


	@Expose
	@SerializedName("target_carbohydrates")
	public double targetCarbohydrates;


	@Expose
	@SerializedName("carbohydrates")
	public int carbohydrates;


	@Expose
	@SerializedName("target_fats")
	public double targetFats;


	@Expose
	@SerializedName("fats")
	public int fats;


	@Expose
	@SerializedName("target_green_score")
	public double targetGreenScore;


	@Expose
	@SerializedName("message")
	public String message;


	/**
	 * Gson uses this no-arg constructor. Fields absent from the JSON keep their defaults: zero for
	 * numbers and null for strings.
	 */
	public CalorieResult() {}

	public int getCalToIdeal() {
		return calToIdeal;
	}

	/**
	 * @return the calToMaintain
	 */
	public int getCalToMaintain() {
		return calToMaintain;
	}

	/**
	 * @return the carbohydrates
	 */
	public int getCarbohydrates() {
		return carbohydrates;
	}

	/**
	 * @return the fats
	 */
	public int getFats() {
		return fats;
	}

	/**
	 * @return the hraId
	 */
	public int getHraId() {
		return hraId;
	}

	/**
	 * @return the ideal
	 */
	public double getIdeal() {
		return ideal;
	}

	/**
	 * @return the idealMax
	 */
	public double getIdealMax() {
		return idealMax;
	}

	/**
	 * @return the idealMin
	 */
	public double getIdealMin() {
		return idealMin;
	}
	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}
	public String getProfilePic() {
		return profilePic;
	}
	/**
	 * @return the protein
	 */
	public int getProtein() {
		return protein;
	}

	public double getTargetCarbohydrates() {
		return targetCarbohydrates;
	}

	/**
	 * @return the targetFats
	 */
	public double getTargetFats() {
		return targetFats;
	}

	/**
	 * @return the targetGreenScore
	 */
	public double getTargetGreenScore() {
		return targetGreenScore;
	}

	/**
	 * @return the targetProtein
	 */
	public double getTargetProtein() {
		return targetProtein;
	}

	/**
	 * @return the weight
	 */
	public double getWeight() {
		return weight;
	}

	/**
	 * @param calToIdeal the calToIdeal to set
	 */
	public void setCalToIdeal(int calToIdeal) {
		this.calToIdeal = calToIdeal;
	}

	/**
	 * @param calToMaintain the calToMaintain to set
	 */
	public void setCalToMaintain(int calToMaintain) {
		this.calToMaintain = calToMaintain;
	}
	/**
	 * @param carbohydrates the carbohydrates to set
	 */
	public void setCarbohydrates(int carbohydrates) {
		this.carbohydrates = carbohydrates;
	}
	/**
	 * @param fats the fats to set
	 */
	public void setFats(int fats) {
		this.fats = fats;
	}
	/**
	 * @param hraId the hraId to set
	 */
	public void setHraId(int hraId) {
		this.hraId = hraId;
	}
	/**
	 * @param ideal the ideal to set
	 */
	public void setIdeal(double ideal) {
		this.ideal = ideal;
	}
	/**
	 * @param idealMax the idealMax to set
	 */
	public void setIdealMax(double idealMax) {
		this.idealMax = idealMax;
	}
	/**
	 * @param idealMin the idealMin to set
	 */
	public void setIdealMin(double idealMin) {
		this.idealMin = idealMin;
	}
	/**
	 * @param message the message to set
	 */
	public void setMessage(String message) {
		this.message = message;
	}
	/**
	 * @param profilePic the profilePic to set
	 */
	public void setProfilePic(String profilePic) {
		this.profilePic = profilePic;
	}
	/**
	 * @param protein the protein to set
	 */
	public void setProtein(int protein) {
		this.protein = protein;
	}
	/**
	 * @param carboHydrate the carboHydrate to set
	 */
	public void setTargetCarbohydrates(double carboHydrate) {
		this.targetCarbohydrates = carboHydrate;
	}
	/**
	 * @param targetFats the targetFats to set
	 */
	public void setTargetFats(double targetFats) {
		this.targetFats = targetFats;
	}
	/**
	 * @param targetGreenScore the targetGreenScore to set
	 */
	public void setTargetGreenScore(double targetGreenScore) {
		this.targetGreenScore = targetGreenScore;
	}
	/**
	 * @param targetProtein the targetProtein to set
	 */
	public void setTargetProtein(double targetProtein) {
		this.targetProtein = targetProtein;
	}
	/**
	 * @param weight the weight to set
	 */
	public void setWeight(double weight) {
		this.weight = weight;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here must match the read order in CalorieResult(Parcel) exactly. Parcel
		// stores no field names, so adding, removing or reordering one field shifts every later
		// value. The macro counts are written as int and their targets as double. Changing a
		// field's type means changing both its write and read call.
		dest.writeInt(hraId);
		// A null profilePic or message is written as null and read back as null.
		dest.writeString(profilePic);
		dest.writeDouble(weight);
		dest.writeDouble(ideal);
		dest.writeDouble(idealMin);
		dest.writeDouble(idealMax);
		dest.writeInt(calToMaintain);
		dest.writeInt(calToIdeal);
		dest.writeDouble(targetProtein);
		dest.writeInt(protein);
		dest.writeDouble(targetCarbohydrates);
		dest.writeInt(carbohydrates);
		dest.writeDouble(targetFats);
		dest.writeInt(fats);
		dest.writeDouble(targetGreenScore);
		dest.writeString(message);
		

	}

	/**
	 * Android looks up this public static final field named CREATOR to rebuild instances from a
	 * parcel.
	 */
	public static final Parcelable.Creator<CalorieResult> CREATOR = new Creator<CalorieResult>() {

		@Override
		public CalorieResult createFromParcel(Parcel source) {
			return new CalorieResult(source);
		}

		@Override
		public CalorieResult[] newArray(int size) {
			return new CalorieResult[size];
		}
		
	};


	/**
	 * Reads fields in the same sequence writeToParcel wrote them.
	 */
	protected CalorieResult(Parcel dest){
		hraId = dest.readInt();
		profilePic = dest.readString();
		weight = dest.readDouble();
		ideal = dest.readDouble();
		idealMin = dest.readDouble();
		idealMax = dest.readDouble();
		calToMaintain = dest.readInt();
		calToIdeal = dest.readInt();
		targetProtein = dest.readDouble();
		protein = dest.readInt();
		targetCarbohydrates = dest.readDouble();
		carbohydrates = dest.readInt();
		targetFats = dest.readDouble();
		fats = dest.readInt();
		targetGreenScore = dest.readDouble();
		message = dest.readString();
	}
}
