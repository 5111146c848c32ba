/*
 * Models one leaderboard filter category: a filterBy value and a display name from JSON, the
 * FilterSubTag options under the "values" key, and a client-side selection flag. The whole tree,
 * options included, is written to and restored from a Parcel so filters can pass between Android
 * components. The read order in the Parcel constructor has to mirror writeToParcel exactly,
 * because fields are read by position.
 */
package com.nortalia.torvotec.model.leaderboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FilterTag implements Parcelable {
    @Expose
    @SerializedName("filterBy")
    private String filterBy;
    @Expose
    @SerializedName("displayName")
    private String displayName;
    private boolean isSelected;
    @Expose
    @SerializedName("values")
    private List<FilterSubTag> filterSubTagList = new ArrayList<>();

    protected FilterTag(Parcel in) {
        filterBy = in.readString();
        displayName = in.readString();
        // Rebuilds the options with FilterSubTag.CREATOR; this read must sit between displayName
        // and isSelected because writeToParcel puts the typed list at that same position.
        filterSubTagList = in.createTypedArrayList(FilterSubTag.CREATOR);
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filterBy);
        dest.writeString(displayName);
        dest.writeTypedList(filterSubTagList);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FilterTag> CREATOR = new Creator<FilterTag>() {
        @Override
        public FilterTag createFromParcel(Parcel in) {
            return new FilterTag(in);
        }

        @Override
        public FilterTag[] newArray(int size) {
            return new FilterTag[size];
        }
    };

    public String getDisplayName() {
        return displayName;
    }

    public String getFilterBy() {
        return filterBy;
    }

    public List<FilterSubTag> getFilterSubTagList() {
        return filterSubTagList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFilterBy(String filterBy) {
        this.filterBy = filterBy;
    }

    /**
     * Stores the given list reference itself, so the caller and this tag share one list.
     */
    public void setFilterSubTagList(List<FilterSubTag> filterSubTagList) {
        this.filterSubTagList = filterSubTagList;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
