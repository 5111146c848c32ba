/*
 * Represents one week of a leaderboard breakdown: theme name, logo and color, the week's total
 * score and number, and the Breakdown entries scored that week. Gson fills the annotated fields.
 * Parcelling writes themeColor as a nested Parcelable and breakdown as a typed list, and the
 * Parcel constructor reads them back in the same order. For view code it adds a 160 by 160 logo
 * binding adapter, a week label and a builder for a vertical two-color gradient.
 */
package com.nortalia.torvotec.model.leaderboard.detail;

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

import java.util.ArrayList;
import java.util.List;

public class WeeklyBreakdown implements Parcelable {

    @SerializedName("themeName")
    @Expose
    private String themeName;
    @SerializedName("totalScore")
    @Expose
    private int totalScore;
    @SerializedName("weekNumber")
    @Expose
    private int weekNumber;
    @SerializedName("themeLogo")
    @Expose
    private String themeLogo;
    @SerializedName("themeColor")
    @Expose
    private ThemeColor themeColor;
    @SerializedName("breakdown")
    @Expose
    private List<Breakdown> breakdown = new ArrayList<>();
    /**
     * Optional label override checked by getWeekText. It has no JSON annotation and is not
     * parcelled.
     */
    private String weekText;

    protected WeeklyBreakdown(Parcel in) {
        themeName = in.readString();
        totalScore = in.readInt();
        weekNumber = in.readInt();
        themeLogo = in.readString();
        // Uses ThemeColor's class loader so the Parcel can find its CREATOR. readParcelable
        // returns null when a null themeColor was written.
        themeColor = in.readParcelable(ThemeColor.class.getClassLoader());
        breakdown = in.createTypedArrayList(Breakdown.CREATOR);
    }

    public static final Creator<WeeklyBreakdown> CREATOR = new Creator<WeeklyBreakdown>() {
        @Override
        public WeeklyBreakdown createFromParcel(Parcel in) {
            return new WeeklyBreakdown(in);
        }

        @Override
        public WeeklyBreakdown[] newArray(int size) {
            return new WeeklyBreakdown[size];
        }
    };

    /**
     * Bound through the overallThemeLogo attribute. Unlike the Breakdown adapter, it asks for a
     * 160 by 160 thumbnail and loads it with loadProfileImage.
     */
    @BindingAdapter("overallThemeLogo")
    public static void overallThemeLogo(ImageView imageView, String url) {
        String imageUrl = CloudinaryManager.getInstance().getCustomThumbImage(url, 160, 160);
        ImageLoader.INSTANCE.loadProfileImage(imageView, imageUrl, null);
    }

    public String getWeekText() {
        // A non-empty weekText takes precedence. Otherwise the label comes from the number, so
        // weekNumber 3 gives "Week 3" and an unset weekNumber gives "Week 0".
        if (weekText != null && !weekText.isEmpty()) return weekText;
        return "Week " + weekNumber;
    }

    public GradientDrawable setGradientDrawable(String startColor, String endColor) {
        // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException for
        // an unknown color. The first color is drawn at the top and the second at the bottom.
        int[] colors = {Color.parseColor(startColor), Color.parseColor(endColor)};
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        return gd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(themeName);
        dest.writeInt(totalScore);
        dest.writeInt(weekNumber);
        dest.writeString(themeLogo);
        dest.writeParcelable(themeColor, flags);
        dest.writeTypedList(breakdown);
    }


    public List<Breakdown> getBreakdown() {
        return this.breakdown;
    }

    public ThemeColor getThemeColor() {
        return this.themeColor;
    }

    public String getThemeLogo() {
        return this.themeLogo;
    }

    public String getThemeName() {
        return this.themeName;
    }

    public int getTotalScore() {
        return this.totalScore;
    }


    public int getWeekNumber() {
        return this.weekNumber;
    }


    public void setBreakdown(List<Breakdown> breakdown) {
        this.breakdown = breakdown;
    }

    public void setThemeColor(ThemeColor themeColor) {
        this.themeColor = themeColor;
    }

    public void setThemeLogo(String themeLogo) {
        this.themeLogo = themeLogo;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }


    public void setWeekNumber(int weekNumber) {
        this.weekNumber = weekNumber;
    }

}
