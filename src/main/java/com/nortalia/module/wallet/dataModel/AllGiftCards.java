/*
 * Gson model of a gift card list response: pending and total counts, a resend text and the list of
 * GiftCard entries.
 */
package com.nortalia.module.wallet.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AllGiftCards {

    /**
     * Both counts default to 0 when their keys are missing from the JSON.
     */
    @SerializedName("pendingCount")
    @Expose
    private int pendingCount;
    @SerializedName("resendText")
    @Expose
    private String resendText;

    public int getPendingCount() {
        return pendingCount;
    }

    public void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
    }

    public String getResendText() {
        return resendText;
    }

    public void setResendText(String resendText) {
        this.resendText = resendText;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<GiftCard> getVouchers() {
        return vouchers;
    }

    public void setVouchers(List<GiftCard> vouchers) {
        this.vouchers = vouchers;
    }

    @SerializedName("totalCount")
    @Expose
    private int totalCount;
    /**
     * Starts as an empty list, so a response without this key leaves it empty rather than null. An
     * explicit JSON null still replaces it.
     */
    @SerializedName("vouchers")
    @Expose
    private List<GiftCard> vouchers = new ArrayList<GiftCard>();

}
