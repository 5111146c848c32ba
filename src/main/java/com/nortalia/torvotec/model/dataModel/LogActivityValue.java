/*
 * Holds one input value of a logged activity: its unit, name, default, icon resource and the
 * BurnedCalorie rate that fits the unit. The two-argument constructor stores the unit first and
 * then picks the rate from a list, because the pick reads valueUnit. A data binding adapter loads
 * the icon resource into an ImageView.
 */
package com.nortalia.torvotec.model.dataModel;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.nortalia.module.base.imageUtils.ImageLoader;

import java.util.List;

public class LogActivityValue {

    private BurnedCalorie burnedCalorie;
    private int icon;
    private String value;
    private String valueUnit;
    private String valueName;
    private String defaultValue;
    private boolean showUnit;

    {
        // Runs before either constructor body, so the unit is shown unless setShowUnit(false) is
        // called.
        showUnit = true;
    }

    @BindingAdapter("logIcon")
    public static void loadImage(ImageView imageView, int icon) {
        // Resource id 0 means no icon, so the view is left unchanged.
        if (icon == 0)
            return;
        ImageLoader.INSTANCE.loadImage(imageView, Integer.valueOf(icon));
    }

    public void setBurnedCalorie(List<BurnedCalorie> burnedCalories) {

        // With no list, burnedCalorie keeps its current value, which is null for a new object.
        if (burnedCalories == null || burnedCalories.isEmpty())
            return;

        for (BurnedCalorie item : burnedCalories) {
            // An item without a unit ends the whole search, so later items are not checked.
            if (item.getUnit() == null)
                return;

            // Item units are matched case-sensitively and the value unit ignoring case; a null
            // valueUnit throws NullPointerException here. Both mile and km map to a meter rate:
            // for unit KM and items minute then meter, the first match is the meter item.
            if (item.getUnit().equals("minute") && getValueUnit().equalsIgnoreCase("minute")) {
                burnedCalorie = item;
                return;
            }

            if (item.getUnit().equals("meter") && getValueUnit().equalsIgnoreCase("mile")) {
                burnedCalorie = item;
                return;
            }

            if (item.getUnit().equals("meter") && getValueUnit().equalsIgnoreCase("km")) {
                burnedCalorie = item;
                return;
            }

            if (item.getUnit().equals("rep") && getValueUnit().equalsIgnoreCase("Times")) {
                burnedCalorie = item;
                return;
            }
        }

    }


    public LogActivityValue(String valueUnit, List<BurnedCalorie> burnedCalories) {
        setValueUnit(valueUnit);
        setBurnedCalorie(burnedCalories);

    }

    public LogActivityValue() {
    }

    public BurnedCalorie getBurnedCalorie() {
        return burnedCalorie;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public int getIcon() {
        return icon;
    }

    public String getValue() {
        return value;
    }

    public String getValueName() {
        return valueName;
    }


    public String getValueUnit() {
        return valueUnit;
    }

    public boolean isShowUnit() {
        return showUnit;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setShowUnit(boolean showUnit) {
        this.showUnit = showUnit;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }

    public void setValueUnit(String valueUnit) {
        this.valueUnit = valueUnit;
    }
}
