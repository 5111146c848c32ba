/* Stand-in for MPAndroidChart (see formatter/ValueFormatter): what a chart reads of a data set. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public interface IDataSet<T extends Entry> {
    List<T> getValues();

    String getLabel();

    int getColor(int index);

    void setDrawValues(boolean enabled);

    boolean isDrawValuesEnabled();

    void setDrawIcons(boolean enabled);

    boolean isDrawIconsEnabled();

    ValueFormatter getValueFormatter();

    int getValueTextColor();

    float getValueTextSize();

    void setValueTextSize(float size);
}
