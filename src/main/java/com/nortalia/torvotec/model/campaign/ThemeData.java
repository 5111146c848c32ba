/*
 * Models one campaign theme as Gson maps it from JSON, with nested colours, user progress and team
 * data, and carries it between Android components as a Parcel. It also serves data binding: a
 * static adapter loads an image URL into an ImageView, and gradientSetter turns the two theme
 * colours into a vertical gradient. The Parcel constructor and writeToParcel must keep the same
 * field order, including the nested Parcelables, or every later field is read from the wrong
 * bytes.
 */
package com.nortalia.torvotec.model.campaign;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ThemeData implements Parcelable {

    @SerializedName("theme_id")
    @Expose
    private int theme_id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("task_title")
    @Expose
    private String task_title;
    @SerializedName("day_of_week")
    @Expose
    private String dayOfWeek;
    @SerializedName("reward_string")
    @Expose
    private String rewardString;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("colors")
    @Expose
    private Colors colors;
    @SerializedName("end_date")
    @Expose
    private String end_date;
    @SerializedName("user_data")
    @Expose
    private UserData userData;
    @SerializedName("team_data")
    @Expose
    private ThemeTeamData team_data;
    private String themeNameString = "";

    /**
     * Reads eleven values in the same order writeToParcel writes them, and rebuilds nested objects
     * using their own class loaders.
     */
    protected ThemeData(Parcel in) {
        theme_id = in.readInt();
        name = in.readString();
        task_title = in.readString();
        dayOfWeek = in.readString();
        rewardString = in.readString();
        image = in.readString();
        colors = in.readParcelable(Colors.class.getClassLoader());
        end_date = in.readString();
        userData = in.readParcelable(UserData.class.getClassLoader());
        team_data = in.readParcelable(ThemeTeamData.class.getClassLoader());
        themeNameString = in.readString();
    }

    public static final Creator<ThemeData> CREATOR = new Creator<ThemeData>() {
        @Override
        public ThemeData createFromParcel(Parcel in) {
            return new ThemeData(in);
        }

        @Override
        public ThemeData[] newArray(int size) {
            return new ThemeData[size];
        }
    };

    public Colors getColors() {
        return colors;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getRewardString() {
        return rewardString;
    }

    public String getTask_title() {
        return task_title;
    }

    public ThemeTeamData getTeam_data() {
        return team_data;
    }

    public int getTheme_id() {
        return theme_id;
    }

    public UserData getUserData() {
        return userData;
    }

    public void setColors(Colors colors) {
        this.colors = colors;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRewardString(String rewardString) {
        this.rewardString = rewardString;
    }

    public void setTask_title(String task_title) {
        this.task_title = task_title;
    }

    public void setTeam_data(ThemeTeamData team_data) {
        this.team_data = team_data;
    }

    public void setTheme_id(int theme_id) {
        this.theme_id = theme_id;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public String getThemeNameString() {
        return name;
    }


    /**
     * Registered as the "loadImageUrl" data-binding attribute, so a layout that binds that
     * attribute on an ImageView calls this with the bound string. The URL is first passed through
     * the Cloudinary manager's thumbnail mapping, and the result is loaded as a circular image.
     */
    @BindingAdapter({"loadImageUrl"})
    public static void loadImageUrl(ImageView imageView, String url) {
        url = CloudinaryManager.getInstance().getThumbImage(url);
        ImageLoader.INSTANCE.loadCircleImage(imageView, url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds a top-to-bottom gradient from the first and second colour strings of colors.
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException for an unparseable string, and a null colors object makes the call
     * throw NullPointerException. A new drawable is returned on each call.
     */
    public GradientDrawable gradientSetter() {
        int[] colors = {Color.parseColor(getColors().getFirst()), Color.parseColor(getColors().getSecond())};
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        return gd;
    }

    /**
     * The write order is the contract that the constructor reads against, and themeNameString goes
     * last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(theme_id);
        dest.writeString(name);
        dest.writeString(task_title);
        dest.writeString(dayOfWeek);
        dest.writeString(rewardString);
        dest.writeString(image);
        dest.writeParcelable(colors, flags);
        dest.writeString(end_date);
        dest.writeParcelable(userData, flags);
        dest.writeParcelable(team_data, flags);
        dest.writeString(themeNameString);
    }
}
