/*
 * One labelled value shown on a card, pairing a raw value and unit with display versions of each
 * plus the CardTitle it belongs to. The four constructors differ only in how the value arrives: as
 * separate raw and display strings, as a single string, as an int or as a boolean, and the last
 * three reuse the value for display and the unit for display. setImage is a data-binding adapter
 * that lets layouts bind an Integer drawable resource to android:src.
 */
package com.nortalia.torvotec.model.hra;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.nortalia.torvotec.nuwUi.hra.viewmodel.CardTitle;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HealthRecord {

    @SerializedName("displayValue")
    @Expose
    private String displayValue;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("displayUnit")
    @Expose
    private String displayUnit;
    @SerializedName("unit")
    @Expose
    private String unit;

    /**
     * cardType has no Gson annotations, so a Gson configured to require Expose neither reads nor
     * writes it.
     */
    private CardTitle cardType;

    @SerializedName("icon")
    @Expose
    private Integer icon;

    /**
     * resource is unboxed to an int, so a null Integer throws a NullPointerException before any
     * image is set.
     */
    @BindingAdapter("android:src")
    public static void setImage(ImageView view, Integer resource){
        view.setImageResource(resource);
    }

    public HealthRecord(String displayValue, String value, String title, String displayUnit, String unit, CardTitle cardType) {
        this.displayValue = displayValue;
        this.value = value;
        this.title = title;
        this.displayUnit = displayUnit;
        this.unit = unit;
        this.cardType = cardType;
    }

    /**
     * displayValue and displayUnit simply copy value and unit, so the raw and shown text start out
     * identical.
     */
    public HealthRecord(String value, String title, String unit, CardTitle cardType) {
        this.displayValue = value;
        this.value = value;
        this.title = title;
        this.displayUnit = unit;
        this.unit = unit;
        this.cardType = cardType;
    }

    /**
     * The int is turned into text for both value fields, so 72 becomes "72" in each.
     */
    public HealthRecord(int value, String title, String unit, CardTitle cardType) {
        this.displayValue = String.valueOf(value);
        this.value = String.valueOf(value);
        this.title = title;
        this.displayUnit = unit;
        this.unit = unit;
        this.cardType = cardType;
    }

    /**
     * true becomes "YES" and false becomes "NO" in both value and displayValue.
     */
    public HealthRecord(boolean value, String title, String unit, CardTitle cardType) {
        this.displayValue = value ? "YES" : "NO";
        this.value = value ? "YES" : "NO";
        this.title = title;
        this.displayUnit = unit;
        this.unit = unit;
        this.cardType = cardType;
    }

    public CardTitle getCardType() {
        return cardType;
    }

    public String getDisplayUnit() {
        return displayUnit;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public Integer getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }

    public void setCardType(CardTitle cardType) {
        this.cardType = cardType;
    }

    public void setDisplayUnit(String displayUnit) {
        this.displayUnit = displayUnit;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public void setIcon(Integer icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
