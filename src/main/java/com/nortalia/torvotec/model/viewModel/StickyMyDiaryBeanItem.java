/*
 * A diary row item for a sticky-header list that never sticks and always inflates the diary
 * activity row layout. It carries a LogActivityEntity, display strings for name, icon, burned
 * calories, group and a chosen measurement, two int icon values, and synced and tracked flags.
 * Each field is set only through its setter, so unset strings stay null, ints stay 0 and flags
 * stay false.
 */
package com.nortalia.torvotec.model.viewModel;

import com.nortalia.torvotec.R;
import com.torvotec.core.database.entity.LogActivityEntity;

import tellh.com.stickyheaderview_rv.adapter.DataBean;
import tellh.com.stickyheaderview_rv.adapter.StickyHeaderViewAdapter;

public class StickyMyDiaryBeanItem extends DataBean {

    /**
     * A plain int set by setId. Nothing here derives it from entityLogActivity, so the two can
     * differ unless the caller keeps them in step.
     */
    private int id;

    private LogActivityEntity entityLogActivity;

    private String activityName;
    private String activityIcon;
    /**
     * Held as ready-made text; no formatting or unit is applied here.
     */
    private String burnedCalorie;
    private String groupName;
    private String selectedMeasurementName;
    private String selectedMeasurementValue;
    /**
     * Stored separately from the String activityIcon, and either one may be left unset.
     */
    private int intIcon;
    private int selectedMeasurementIcon;

    /**
     * Reads isSynced, which is declared just below these accessors rather than with the other
     * fields.
     */
    public boolean isSynced() {
        return isSynced;
    }

    public void setSynced(boolean synced) {
        isSynced = synced;
    }

    private boolean isSynced;
    private boolean isTrackedActivity;


    public String getActivityIcon() {
        return activityIcon;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getBurnedCalorie() {
        return burnedCalorie;
    }

    public LogActivityEntity getEntityLogActivity() {
        return entityLogActivity;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getId() {
        return id;
    }

    public boolean isTrackedActivity() {
        return isTrackedActivity;
    }

    /**
     * Fixed false; only the header beans report true.
     */
    @Override
    public boolean shouldSticky() {
        return false;
    }

    @Override
    public int getItemLayoutId(StickyHeaderViewAdapter StickyHeaderViewAdapter) {

        return R.layout.row_my_diary_activity;
    }

    public void setActivityIcon(String activityIcon) {
        this.activityIcon = activityIcon;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setBurnedCalorie(String burnedCalorie) {
        this.burnedCalorie = burnedCalorie;
    }

    public void setEntityLogActivity(LogActivityEntity entityLogActivity) {
        this.entityLogActivity = entityLogActivity;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTrackedActivity(boolean trackedActivity) {
        isTrackedActivity = trackedActivity;
    }

    public String getSelectedMeasurementName() {
        return selectedMeasurementName;
    }

    public void setSelectedMeasurementName(String selectedMeasurementName) {
        this.selectedMeasurementName = selectedMeasurementName;
    }

    public String getSelectedMeasurementValue() {
        return selectedMeasurementValue;
    }

    public void setSelectedMeasurementValue(String selectedMeasurementValue) {
        this.selectedMeasurementValue = selectedMeasurementValue;
    }

    public int getIntIcon() {
        return intIcon;
    }

    public void setIntIcon(int intIcon) {
        this.intIcon = intIcon;
    }

    public int getSelectedMeasurementIcon() {
        return selectedMeasurementIcon;
    }

    public void setSelectedMeasurementIcon(int selectedMeasurementIcon) {
        this.selectedMeasurementIcon = selectedMeasurementIcon;
    }

    /**
     * Backing field for getActivityType and setActivityType. It is declared last but starts as
     * null like the other strings.
     */
    private String activityType;


}
