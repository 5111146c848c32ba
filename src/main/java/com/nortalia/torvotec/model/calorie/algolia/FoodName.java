/*
 * Wraps one string value so that Gson can read it from the value JSON key and Android components
 * can pass it as a Parcelable. The parcel carries only that single string.
 */
package com.nortalia.torvotec.model.calorie.algolia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FoodName implements Parcelable {
  public static final Creator<FoodName> CREATOR = new Creator<FoodName>() {
    @Override
    public FoodName createFromParcel(Parcel in) {
      return new FoodName(in);
    }

    @Override
    public FoodName[] newArray(int size) {
      return new FoodName[size];
    }
  };
  @SerializedName("value")
  @Expose
  private String value;

  /**
   * Reads back the single string that writeToParcel wrote, and a null value comes back as null.
   */
  protected FoodName(Parcel in) {
    value = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getValue() {
    return value;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(value);
  }

  public void setValue(String value) {
    this.value = value;
  }
}
