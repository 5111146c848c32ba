/*
 * Holds daily nutrition targets for calories, protein, carbs and fats as whole numbers, plus a
 * nested Recommended breakdown by meal, all filled by Gson from the keys in @SerializedName.
 * writeToParcel writes the four ints and then the nested Recommended. The protected Parcel
 * constructor reads them back in that order, so the object can be embedded in DashBoardModel's
 * parcel.
 */
package com.nortalia.torvotec.model.campaign;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NutritionData implements Parcelable {

    /**
     * Stored as an int, so Gson rejects a fractional JSON number here, such as 1800.5, instead of
     * rounding it.
     */
    @Expose
    @SerializedName("target_calories")

    private int targetCalories;

    @Expose
    @SerializedName("target_protein")

    private int targetProtein;

    @Expose
    @SerializedName("target_carbs")

    private int targetCarbs;

    @Expose
    @SerializedName("target_fats")

    private int targetFats;

    @Expose
    @SerializedName("recommended")
    private Recommended recommended;

    /**
     * Reads the four targets in the order calories, protein, carbs, fats, then the nested
     * Recommended, matching writeToParcel; a recommended that was null when written comes back as
     * null.
     */
    protected NutritionData(Parcel in) {
        this.targetCalories = in.readInt();
        this.targetProtein = in.readInt();
        this.targetCarbs = in.readInt();
        this.targetFats = in.readInt();
        this.recommended = in.readParcelable(Recommended.class.getClassLoader());
    }

    public Recommended getRecommended() {
        return recommended;
    }

    public int getTargetCalories() {
        return targetCalories;
    }

    public int getTargetCarbs() {
        return targetCarbs;
    }

    public int getTargetFats() {
        return targetFats;
    }

    public int getTargetProtein() {
        return targetProtein;
    }

    public void setRecommended(Recommended recommended) {
        this.recommended = recommended;
    }

    public void setTargetCalories(int targetCalories) {
        this.targetCalories = targetCalories;
    }

    public void setTargetCarbs(int targetCarbs) {
        this.targetCarbs = targetCarbs;
    }

    public void setTargetFats(int targetFats) {
        this.targetFats = targetFats;
    }

    public void setTargetProtein(int targetProtein) {
        this.targetProtein = targetProtein;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.targetCalories);
        dest.writeInt(this.targetProtein);
        dest.writeInt(this.targetCarbs);
        dest.writeInt(this.targetFats);
        // The nested object is written last with the same flags, so its fields follow the four
        // ints in the parcel.
        dest.writeParcelable(this.recommended, flags);
    }

    public static final Creator<NutritionData> CREATOR = new Creator<NutritionData>() {
        @Override
        public NutritionData createFromParcel(Parcel source) {
            return new NutritionData(source);
        }

        @Override
        public NutritionData[] newArray(int size) {
            return new NutritionData[size];
        }
    };
}
