/*
 * Gson model of the points history response; the list is read from the vantagePointHistories key
 * and stays null when the key is absent.
 */
package com.nortalia.module.wallet.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The points history response: the statement rows, newest first.
 */
public class CombineModel {

    @SerializedName("vantagePointHistories")
    @Expose
    private List<VantagePointHistory> vantagePointHistories;

    public List<VantagePointHistory> getVantagePointHistories() {
        return vantagePointHistories;
    }
}
