/*
 * Holds one diary entry from the data array: a date string with the activity and diet sections
 * nested under it.
 */
package com.nortalia.torvotec.model.diary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllData {
    /**
     * Kept as the raw JSON string; nothing here parses it or checks its format.
     */
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * The JSON keys activity and diet map onto fields with other names. Renaming the fields leaves
     * parsing unchanged, while changing the annotation keys breaks it.
     */
    @SerializedName("activity")
    @Expose
    private DiaryActivity diaryActivity;
    @SerializedName("diet")
    @Expose
    private DiaryDiet diaryDiet;

    public String getDate() {
        return date;
    }

    public DiaryActivity getDiaryActivity() {
        return diaryActivity;
    }

    public DiaryDiet getDiaryDiet() {
        return diaryDiet;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDiaryActivity(DiaryActivity diaryActivity) {
        this.diaryActivity = diaryActivity;
    }

    public void setDiaryDiet(DiaryDiet diaryDiet) {
        this.diaryDiet = diaryDiet;
    }
}
