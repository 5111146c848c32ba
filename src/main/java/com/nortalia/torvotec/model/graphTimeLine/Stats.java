/*
 * Groups a named statistic with two series: the "aggregation" JSON array becomes GraphStats points
 * and the "activities" array becomes ActivityStats entries. Gson fills it from JSON. Parceling
 * nests the same way: Stats writes its name and both typed lists, and each element is written by
 * its own class and rebuilt through that class's CREATOR. Both sides handle the three fields in
 * the order name, graph points, activities.
 */
package com.nortalia.torvotec.model.graphTimeLine;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Stats implements Parcelable {
    protected Stats(Parcel in) {
        name = in.readString();
        // The graph list must be read before the activity list because writeToParcel writes it
        // first. The two lists use different CREATORs and would misparse if swapped.
        graphStatsList = in.createTypedArrayList(GraphStats.CREATOR);
        activityStatsList = in.createTypedArrayList(ActivityStats.CREATOR);
    }

    public static final Creator<Stats> CREATOR = new Creator<Stats>() {
        @Override
        public Stats createFromParcel(Parcel in) {
            return new Stats(in);
        }

        @Override
        public Stats[] newArray(int size) {
            return new Stats[size];
        }
    };

    public List<ActivityStats> getActivityStatsList() {
        return activityStatsList;
    }

    public List<GraphStats> getGraphStatsList() {
        return graphStatsList;
    }

    public String getName() {
        return name;
    }

    public void setActivityStatsList(List<ActivityStats> activityStatsList) {
        this.activityStatsList = activityStatsList;
    }

    public void setGraphStatsList(List<GraphStats> graphStatsList) {
        this.graphStatsList = graphStatsList;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Field names differ from their JSON keys: "aggregation" fills graphStatsList and "activities"
     * fills activityStatsList.
     */
    @Expose
    @SerializedName("aggregation")
    private List<GraphStats> graphStatsList = new ArrayList<>();

    @Expose
    @SerializedName("activities")
    private List<ActivityStats> activityStatsList = new ArrayList<>();

    @Expose
    @SerializedName("name")
    private String name;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeTypedList(graphStatsList);
        dest.writeTypedList(activityStatsList);
    }
}
