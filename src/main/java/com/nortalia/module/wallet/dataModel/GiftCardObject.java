/*
 * Gson model of the voucher record itself: approval, redemption and sending state with their
 * timestamps, validity, PIN, voucher number, amount and ids, exposed through plain getters and
 * setters.
 */
package com.nortalia.module.wallet.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftCardObject {

    /**
     * Timestamps are kept as the server's strings; nothing in this class parses them.
     */
    @SerializedName("approvedAt")
    @Expose
    private String approvedAt;
    @SerializedName("redeemedAt")
    @Expose
    private String redeemedAt;
    /**
     * Raw text; GiftCard parses it with its 'dd-MM-yyyy hh:mm:ss a' pattern and also checks it for
     * its never-expire year.
     */
    @SerializedName("validity")
    @Expose
    private String validity;
    /**
     * Together with isRedeemed, this decides in GiftCard.pendingString whether a failed or pending
     * label is shown. Both default to false when the key is absent.
     */
    @SerializedName("isApproved")
    @Expose
    private boolean isApproved;
    @SerializedName("isRedeemed")
    @Expose
    private boolean isRedeemed;
    @SerializedName("pin")
    @Expose
    private String pin;
    @SerializedName("voucherNumber")
    @Expose
    private String voucherNumber;
    @SerializedName("sentAt")
    @Expose
    private String sentAt;
    /**
     * Sending state is only stored here; GiftCard reads neither isSent nor sentAt.
     */
    @SerializedName("isSent")
    @Expose
    private boolean isSent;
    @SerializedName("externalOrderId")
    @Expose
    private String externalOrderId;
    /**
     * Integer fields default to 0 when their keys are missing from the JSON.
     */
    @SerializedName("amount")
    @Expose
    private int amount;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("dealId")
    @Expose
    private int dealId;
    @SerializedName("userId")
    @Expose
    private int userId;

    public String getApprovedAt() {
        return approvedAt;
    }

    public String getRedeemedAt() {
        return redeemedAt;
    }

    public String getValidity() {
        return validity;
    }

    /**
     * Named getIsApproved rather than isApproved, and GiftCard calls it by this name, so a rename
     * has to update both.
     */
    public boolean getIsApproved() {
        return isApproved;
    }

    public boolean getIsRedeemed() {
        return isRedeemed;
    }

    public String getPin() {
        return pin;
    }

    public String getVoucherNumber() {
        return voucherNumber;
    }

    public String getSentAt() {
        return sentAt;
    }

    public boolean getIsSent() {
        return isSent;
    }

    public String getExternalOrderId() {
        return externalOrderId;
    }

    public int getAmount() {
        return amount;
    }

    public int getId() {
        return id;
    }

    public int getDealId() {
        return dealId;
    }

    public int getUserId() {
        return userId;
    }

    public void setApprovedAt(String approvedAt) {
        this.approvedAt = approvedAt;
    }

    public void setIsApproved(boolean approved) {
        isApproved = approved;
    }

    public void setIsRedeemed(boolean redeemed) {
        isRedeemed = redeemed;
    }

    public void setRedeemedAt(String redeemedAt) {
        this.redeemedAt = redeemedAt;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public void setExternalOrderId(String externalOrderId) {
        this.externalOrderId = externalOrderId;
    }

    public void setVoucherNumber(String voucherNumber) {
        this.voucherNumber = voucherNumber;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setDealId(int dealId) {
        this.dealId = dealId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsSent(boolean sent) {
        isSent = sent;
    }

    public void setSentAt(String sentAt) {
        this.sentAt = sentAt;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
