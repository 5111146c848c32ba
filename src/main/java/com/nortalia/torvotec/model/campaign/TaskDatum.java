/*
 * Represents one task entry: Gson fills its title, reward text, target, repeat counts, progress,
 * type, tag, image and flags from JSON, and some getters derive display values from them.
 * getTimesCompleteString and getCompletedString build a string and also store it in a field.
 * getAutoTrackProgress stores a percentage computed from the shared step count in GlobalAppData.
 * writeToParcel sends those stored values, so calling the getters before parceling changes what
 * the copy receives. The Parcel constructor reads the fields in the same order writeToParcel
 * writes them.
 */
package com.nortalia.torvotec.model.campaign;

import android.os.Parcel;
import android.os.Parcelable;

import com.nortalia.torvotec.GlobalAppData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskDatum implements Parcelable {

    @Expose
    @SerializedName("task_title")
    private String taskTitle;

    @Expose
    @SerializedName("reward_string")
    private String rewardString;

    @Expose
    @SerializedName("target")
    private int target;

    @Expose
    @SerializedName("times_to_repeat")
    private int timesToRepeat;

    @Expose
    @SerializedName("times_completed")
    private int timesCompleted;

    @Expose
    @SerializedName("progress")
    private double progress;

    @Expose
    @SerializedName("is_theme_task")
    private boolean isThemeTask;



    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("task_type")
    private String taskType;

    @Expose
    @SerializedName("special_tag")
    private String specialTag;

    @Expose
    @SerializedName("isCache")
    private boolean isCache;

    private ButtonContent buttonContent;

    /**
     * completedString is overwritten each time getCompletedString runs. autoTrackProgress starts
     * at 0 and changes only in getAutoTrackProgress or when it is read from a parcel.
     */
    private String completedString;
    private int autoTrackProgress=0;

    /**
     * Public, unlike the Parcel constructors of the sibling models. The read order, including
     * timesCompleteString before isCache, must match writeToParcel.
     */
    public TaskDatum(Parcel in) {
        this.taskTitle = in.readString();
        this.rewardString = in.readString();
        this.target = in.readInt();
        this.timesToRepeat = in.readInt();
        this.timesCompleted = in.readInt();
        this.progress = in.readDouble();
        this.isThemeTask = in.readByte() != 0;
        this.image = in.readString();
        this.taskType = in.readString();
        this.specialTag = in.readString();
        // timesCompleteString is declared further down but is still a field of this object. It
        // holds whatever getTimesCompleteString last stored before the source was parceled, or
        // null if that method was never called.
        this.timesCompleteString = in.readString();
        this.isCache = in.readByte() != 0;
        this.completedString = in.readString();
        this.autoTrackProgress = in.readInt();
    }

    /**
     * Computes the GlobalAppData step count as a percentage of target, truncated to an int, stores
     * it and returns it. For example, 4500 steps with a target of 6000 gives 450000 / 6000 = 75.
     * When target is 0 the division is skipped and the last stored value is returned, which is 0
     * on a fresh object. The result is not capped, so steps above target give values over 100.
     */
    public int getAutoTrackProgress() {


       if (target!=0){
        autoTrackProgress=(int)(((double)(GlobalAppData.getInstance().stepsCount* 100))/target);

       }
        return autoTrackProgress;

    }

    private String timesCompleteString;


    /**
     * Builds the progress label. When timesToRepeat is non-zero, the label is completed over
     * repeats: 2 and 3 give "2/3". Otherwise, progress is cut down to an int and given a percent
     * sign: 42.7 gives "42%". Negative values are not filtered, and the label is also stored so
     * writeToParcel carries it.
     */
    public String getTimesCompleteString() {
        if (timesToRepeat!=0){
            timesCompleteString=timesCompleted+"/"+ timesToRepeat;

        }
        else {
            timesCompleteString=(int)progress+"%";
        }

        return timesCompleteString;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.taskTitle);
        dest.writeString(this.rewardString);
        dest.writeInt(this.target);
        dest.writeInt(this.timesToRepeat);
        dest.writeInt(this.timesCompleted);
        dest.writeDouble(this.progress);
        dest.writeByte(this.isThemeTask ? (byte) 1 : (byte) 0);
        dest.writeString(this.image);
        dest.writeString(this.taskType);
        dest.writeString(this.specialTag);
        dest.writeString(this.timesCompleteString);
        dest.writeByte(this.isCache ? (byte) 1 : (byte) 0);
        dest.writeString(this.completedString);
        dest.writeInt(this.autoTrackProgress);
    }

    public TaskDatum() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ButtonContent getButtonContent() {
        return buttonContent;
    }

    /**
     * Returns the fixed text Completed and overwrites the field with it on each call, regardless
     * of task state or any value read from a parcel.
     */
    public String getCompletedString() {
        completedString="Completed";
        return completedString;
    }



    public String getImage() {
        return image;
    }

    public double getProgress() {
        return progress;
    }

    public String getRewardString() {
        return rewardString;
    }

    public String getSpecialTag() {
        return specialTag;
    }

    public int getTarget() {
        return target;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public String getTaskType() {
        return taskType;
    }

    public int getTimesCompleted() {
        return timesCompleted;
    }

    public int getTimesToRepeat() {
        return timesToRepeat;
    }

    public boolean isCache() {
        return isCache;
    }

    public boolean isIsThemeTask() {
        return isThemeTask;
    }







    public void setButtonContent(ButtonContent buttonContent) {
        this.buttonContent = buttonContent;
    }

    public void setCache(boolean cache) {
        isCache = cache;
    }



    public void setImage(String image) {
        this.image = image;
    }

    public void setIsThemeTask(boolean isThemeTask) {
        this.isThemeTask = isThemeTask;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public void setRewardString(String rewardString) {
        this.rewardString = rewardString;
    }

    public void setSpecialTag(String specialTag) {
        this.specialTag = specialTag;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setTimesCompleted(int timesCompleted) {
        this.timesCompleted = timesCompleted;
    }

    public void setTimesToRepeat(int timesToRepeat) {
        this.timesToRepeat = timesToRepeat;
    }

    public static final Creator<TaskDatum> CREATOR = new Creator<TaskDatum>() {
        @Override
        public TaskDatum createFromParcel(Parcel source) {
            return new TaskDatum(source);
        }

        @Override
        public TaskDatum[] newArray(int size) {
            return new TaskDatum[size];
        }
    };
}
