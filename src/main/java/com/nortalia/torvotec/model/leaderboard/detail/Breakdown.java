/*
 * Holds one scored entry of a weekly leaderboard breakdown. Gson fills it from the JSON keys named
 * in the annotations, and it moves between Android components as a Parcelable. The Parcel
 * constructor reads the nine persisted fields in exactly the order writeToParcel writes them, so
 * the two must always change together. Apart from getters and setters, it offers a data-binding
 * adapter that loads a 100 by 100 thumbnail into an ImageView. It also builds a two-colored styled
 * title from titleText and titleTextValue.
 */
package com.nortalia.torvotec.model.leaderboard.detail;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Breakdown implements Parcelable {

    @SerializedName("taskType")
    @Expose
    private String taskType;
    @SerializedName("taskImage")
    @Expose
    private String taskImage;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("totalActivityDone")
    @Expose
    private int totalActivityDone;
    @SerializedName("points")
    @Expose
    private int points;
    @SerializedName("leaderBoardScore")
    @Expose
    private int leaderBoardScore;
    @SerializedName("conversionText")
    @Expose
    private String conversionText;
    @SerializedName("titleText")
    @Expose
    private String titleText;
    @SerializedName("titleTextValue")
    @Expose
    private String titleTextValue;

    /**
     * Cache for getHtmlTaskName. It has no JSON key annotation and is not written to the parcel,
     * and each getHtmlTaskName call replaces whatever setHtmlTaskName stored.
     */
    private Spanned htmlTaskName;

    /**
     * Reads in the same sequence writeToParcel writes: three strings, then three ints, then three
     * strings. Reordering either side shifts every later value.
     */
    protected Breakdown(Parcel in) {
        taskType = in.readString();
        taskImage = in.readString();
        description = in.readString();
        totalActivityDone = in.readInt();
        points = in.readInt();
        leaderBoardScore = in.readInt();
        conversionText = in.readString();
        titleText = in.readString();
        titleTextValue = in.readString();
    }

    /**
     * Parcel typed-list reads use this to rebuild instances and arrays, for example when
     * WeeklyBreakdown unpacks its breakdown list.
     */
    public static final Creator<Breakdown> CREATOR = new Creator<Breakdown>() {
        @Override
        public Breakdown createFromParcel(Parcel in) {
            return new Breakdown(in);
        }

        @Override
        public Breakdown[] newArray(int size) {
            return new Breakdown[size];
        }
    };

    /**
     * Data-binding entry point for the weeklyThemeLogo layout attribute. CloudinaryManager turns
     * the incoming url into a 100 by 100 thumbnail address, which is handed to ImageLoader. Being
     * static, it needs no Breakdown instance.
     */
    @BindingAdapter("weeklyThemeLogo")
    public static void weeklyThemeLogo(ImageView imageView, String url) {
        String imageUrl = CloudinaryManager.getInstance().getCustomThumbImage(url, 100, 100);
        ImageLoader.INSTANCE.loadImage(imageView, imageUrl);
    }

    public Spanned getHtmlTaskName() {
        // Rebuilt on every call. For titleText "Steps" and titleTextValue "1200", the text shows
        // "Steps: " in #3e3e3e followed by "1200" in #ff2659. A null value appears as the word
        // null because of string concatenation.
        htmlTaskName = Html.fromHtml("<font color=#3e3e3e>" + titleText + ": </font> <font color=#ff2659>" + titleTextValue + "</font>");
        return htmlTaskName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This field order is the wire format shared with the Parcel constructor. htmlTaskName is not
     * included and is rebuilt on demand.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(taskType);
        dest.writeString(taskImage);
        dest.writeString(description);
        dest.writeInt(totalActivityDone);
        dest.writeInt(points);
        dest.writeInt(leaderBoardScore);
        dest.writeString(conversionText);
        dest.writeString(titleText);
        dest.writeString(titleTextValue);
    }


    public String getConversionText() {
        return this.conversionText;
    }


    public String getDescription() {
        return this.description;
    }

    public int getLeaderBoardScore() {
        return this.leaderBoardScore;
    }

    public int getPoints() {
        return this.points;
    }

    public String getTaskImage() {
        return this.taskImage;
    }

    public String getTaskType() {
        return this.taskType;
    }

    public String getTitleText() {
        return this.titleText;
    }

    public String getTitleTextValue() {
        return this.titleTextValue;
    }

    public int getTotalActivityDone() {
        return this.totalActivityDone;
    }


    public void setConversionText(String conversionText) {
        this.conversionText = conversionText;
    }


    public void setDescription(String description) {
        this.description = description;
    }


    public void setHtmlTaskName(Spanned htmlTaskName) {
        this.htmlTaskName = htmlTaskName;
    }

    public void setLeaderBoardScore(int leaderBoardScore) {
        this.leaderBoardScore = leaderBoardScore;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setTaskImage(String taskImage) {
        this.taskImage = taskImage;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setTitleTextValue(String titleTextValue) {
        this.titleTextValue = titleTextValue;
    }

    public void setTotalActivityDone(int totalActivityDone) {
        this.totalActivityDone = totalActivityDone;
    }

}
