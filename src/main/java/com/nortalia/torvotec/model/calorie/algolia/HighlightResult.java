/*
 * Carries a FoodName read from the foodName JSON key and passes it through a Parcel by nesting
 * FoodName's own Parcelable form. Because of that nesting, the two classes' parcel formats must
 * change together.
 */
package com.nortalia.torvotec.model.calorie.algolia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HighlightResult implements Parcelable {
  public static final Creator<HighlightResult> CREATOR = new Creator<HighlightResult>() {
    @Override
    public HighlightResult createFromParcel(Parcel in) {
      return new HighlightResult(in);
    }

    @Override
    public HighlightResult[] newArray(int size) {
      return new HighlightResult[size];
    }
  };
  @SerializedName("foodName")
  @Expose
  private FoodName foodName;

  protected HighlightResult(Parcel in) {
    // FoodName's class loader lets the nested object be rebuilt through its CREATOR, and a null
    // foodName written by writeParcelable comes back as null.
    foodName = in.readParcelable(FoodName.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public FoodName getFoodName() {
    return foodName;
  }

  public void setFoodName(FoodName foodName) {
    this.foodName = foodName;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(foodName, flags);
  }
}
