/*
 * Top-level diary response that maps the JSON data array to a list of per-date AllData entries.
 */
package com.nortalia.torvotec.model.diary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MainDiaryData {
    @SerializedName("data")
    @Expose
    private List<AllData> allDataList = new ArrayList<>();

    public List<AllData> getAllDataList() {
        return allDataList;
    }

    public void setAllDataList(List<AllData> allDataList) {
        this.allDataList = allDataList;
    }
}
