/*
 * Holds one day of the date strip. The constructor takes the raw date in
 * DateTimeManager.dateFormat and derives a display date, a short weekday and a day-of-month from
 * it. A selection flag picks the cell's background and text colour resources.
 */
package com.nortalia.torvotec.fragment.dashboard.dairy;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.manager.DateTimeManager;

public class MyDiaryDateModel {
    private String dateNumber;
    private String date;
    private String weekDay;
    private boolean isSelected;
    private String viewDate;

    /**
     * The weekday and day number are fixed here. Only viewDate can be replaced later, as the
     * fragment presenter does to prefix today's entry.
     */
    public MyDiaryDateModel(String date) {
        this.date = date;
        viewDate = DateTimeManager.getInstance().getDefaultDate(date, DateTimeManager.dateFormat);
        this.weekDay = DateTimeManager.getInstance().convertDateObject(date, DateTimeManager.dateFormat, DateTimeManager.shortDayOfWeek);
        this.dateNumber = DateTimeManager.getInstance().convertDateObject(date, DateTimeManager.dateFormat, DateTimeManager.shortDateOfMonth);
        isSelected = false;
    }

    /**
     * Returns colour resource ids, not resolved colour values.
     */
    public int getBackgroundColor(){
        if (isSelected()) {
            return R.color.md_theme_light_primary;
        }else {
            return R.color.md_theme_light_primaryContainer;
        }
    }

    public int getTextColor(){
        if (isSelected()) {
            return R.color.white;
        }else {
            return R.color.text_secondary_color;
        }
    }

    public String getDate() {
        return date;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public String getDateNumber() {
        return dateNumber;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getViewDate() {
        return viewDate;
    }

    public void setViewDate(String viewDate) {
        this.viewDate = viewDate;
    }
}
