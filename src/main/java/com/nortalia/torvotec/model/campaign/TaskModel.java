/*
 * Wraps a task list response made of user data, the current campaign, a list of TaskDatum entries
 * and a cache timestamp, mapped by Gson from the keys in @SerializedName. For parceling, the list
 * is written with writeTypedList and rebuilt with createTypedArrayList using TaskDatum.CREATOR.
 * The entries therefore carry no class names and must all be TaskDatum.
 */
package com.nortalia.torvotec.model.campaign;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TaskModel implements Parcelable {
    @Expose
    @SerializedName("user_data")
    private UserData userData;



    /**
     * The empty-list initializer runs only when a constructor of this class runs. The Parcel
     * constructor then replaces the list, and setTaskData accepts null, so callers of getTaskData
     * should not assume a non-null list.
     */
    @Expose
    @SerializedName("task_data")
    private List<TaskDatum> taskData = new ArrayList<>();

    @Expose
    @SerializedName("cacheDate")
    private long cacheDate;

    @Expose
    @SerializedName("current_campaign")
    private CurrentCampaign currentCampaign;

    protected TaskModel(Parcel in) {
        this.userData = in.readParcelable(UserData.class.getClassLoader());
        // createTypedArrayList reads the count that writeTypedList wrote and builds each element
        // with TaskDatum.CREATOR; a list written as null comes back as null.
        this.taskData = in.createTypedArrayList(TaskDatum.CREATOR);
        this.cacheDate = in.readLong();
        this.currentCampaign = in.readParcelable(CurrentCampaign.class.getClassLoader());
    }

    public long getCacheDate() {
        return cacheDate;
    }

    public CurrentCampaign getCurrentCampaign() {
        return currentCampaign;
    }

    /**
     * Returns the stored list itself, so any change the caller makes also changes this model.
     */
    public List<TaskDatum> getTaskData() {
        return taskData;
    }

    public UserData getUserData() {
        return userData;
    }

    public void setCacheDate(long cacheDate) {
        this.cacheDate = cacheDate;
    }

    public void setCurrentCampaign(CurrentCampaign currentCampaign) {
        this.currentCampaign = currentCampaign;
    }

    public void setTaskData(List<TaskDatum> taskData) {
        this.taskData = taskData;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.userData, flags);
        dest.writeTypedList(this.taskData);
        dest.writeLong(this.cacheDate);
        dest.writeParcelable(this.currentCampaign, flags);
    }

    public static final Creator<TaskModel> CREATOR = new Creator<TaskModel>() {
        @Override
        public TaskModel createFromParcel(Parcel source) {
            return new TaskModel(source);
        }

        @Override
        public TaskModel[] newArray(int size) {
            return new TaskModel[size];
        }
    };
}
