/*
 * Models one food search hit as Gson reads it: names, an object ID, tags, a count, a list of
 * FoodComposition servings and a HighlightResult from "_highlightResult". Serving-dependent values
 * come from the servings list: the first serving supplies the calorie figure and serving name, and
 * local fields serve as fallbacks when the list is null or empty. The object is Parcelable,
 * writing and reading its fields in one shared order, and it extends BaseObservable for use with
 * data binding.
 */
package com.nortalia.torvotec.model.calorie;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.nortalia.torvotec.model.calorie.algolia.HighlightResult;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Food extends BaseObservable implements Parcelable {

    @SerializedName("foodName")
    @Expose
    public String foodName;
    @SerializedName("displayName")
    @Expose
    public String displayName;
    @SerializedName("objectID")
    @Expose
    public String foodId;
    @SerializedName("tags")
    @Expose
    public List<String> tags = new ArrayList<>();
    @SerializedName("count")
    @Expose
    public int count;
    @SerializedName("servings")
    @Expose
    public List<FoodComposition> servings = new ArrayList<>();
    @SerializedName("_highlightResult")
    @Expose
    private HighlightResult highlightResult;

    /**
     * These three fields have no Gson annotations; calorie and servingString act only as fallbacks
     * for their getters, and in this class they are assigned only when restored from a Parcel.
     */
    private ArrayList<String> servingList = new ArrayList<>();
    private int calorie;
    private String servingString;

    public Food() {

    }

    /**
     * Returns the first serving's calorie, otherwise the int fallback widened to double; for
     * servings with calories 120.5 and 240 the result is 120.5.
     */
    public double getCalorie() {
        return servings == null || servings.isEmpty() ? calorie : servings.get(0).getCalorie();
    }

    /**
     * Rebuilds the list on every call from the current servings, one serving name per entry in
     * list order, and stores it back in servingList, which is what writeToParcel later writes.
     */
    public ArrayList<String> getServingList() {
        servingList = new ArrayList<>();
        for (FoodComposition food : servings) {
            servingList.add(food.getServingName());
        }
        return servingList;
    }

    public String getServingString() {
        return servings == null || servings.isEmpty() ? servingString : servings.get(0).getServingName();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.foodName);
        dest.writeString(this.displayName);
        dest.writeString(this.foodId);
        dest.writeStringList(this.tags);
        dest.writeInt(this.count);
        // Written as a typed list, so the constructor must read it back with
        // FoodComposition.CREATOR.
        dest.writeTypedList(this.servings);
        dest.writeParcelable(this.highlightResult, flags);
        // Holds whatever getServingList last built, or the list restored from a parcel if it has
        // not been rebuilt since.
        dest.writeStringList(this.servingList);
        dest.writeInt(this.calorie);
        dest.writeString(this.servingString);
    }

    protected Food(Parcel in) {
        this.foodName = in.readString();
        this.displayName = in.readString();
        this.foodId = in.readString();
        this.tags = in.createStringArrayList();
        this.count = in.readInt();
        this.servings = in.createTypedArrayList(FoodComposition.CREATOR);
        this.highlightResult = in.readParcelable(HighlightResult.class.getClassLoader());
        this.servingList = in.createStringArrayList();
        this.calorie = in.readInt();
        this.servingString = in.readString();
    }

    public static final Creator<Food> CREATOR = new Creator<Food>() {
        @Override
        public Food createFromParcel(Parcel source) {
            return new Food(source);
        }

        @Override
        public Food[] newArray(int size) {
            return new Food[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCount() {
        return count;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFoodId() {
        return foodId;
    }

    public String getFoodName() {
        return foodName;
    }

    public HighlightResult getHighlightResult() {
        return highlightResult;
    }

    public List<FoodComposition> getServings() {
        return servings;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFoodId(String foodId) {
        this.foodId = foodId;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public void setHighlightResult(HighlightResult highlightResult) {
        this.highlightResult = highlightResult;
    }

    public void setServings(List<FoodComposition> servings) {
        this.servings = servings;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
