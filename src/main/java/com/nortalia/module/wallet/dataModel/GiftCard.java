/*
 * Gson model of one wallet voucher entry that wraps a GiftCardObject and turns its validity string
 * into display text. getValidityString parses the validity, compares it with today through
 * DateUtils and returns either a date, an expire-today text or an expired text. When the date
 * can't be converted it sets the hideVilidityView flag, which isHideVilidityView falls back on.
 * That flag therefore reflects those failures only after getValidityString has run. pendingString
 * labels vouchers that are not yet approved or redeemed.
 */
package com.nortalia.module.wallet.dataModel;

import com.nortalia.module.base.BaseApplication;
import com.nortalia.module.wallet.R;
import com.nortalia.module.wallet.utils.DateUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.jetbrains.annotations.Nullable;

public class GiftCard {


    @SerializedName("imageCloudRootThumb")
    @Expose
    private String imageCloudRootThumb;
    @SerializedName("imageCloudRootBig")
    @Expose
    private String imageCloudRootBig;
    @SerializedName("giftVoucher")
    @Expose
    private GiftCardObject giftVoucher;
    @SerializedName("canResend")
    @Expose
    private boolean canResend;


    /**
     * isHideVilidityView hides the view when the parsed year equals this text or, if parsing
     * fails, when the raw validity contains it.
     */
    private final String neverExpireDate = "2999";

    @SerializedName("isSuccess")
    @Expose
    private boolean isSuccess;


    /**
     * Carries no Gson annotations; it becomes true only through getValidityString's failure paths
     * or through the setter.
     */
    private boolean hideVilidityView;

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The same 12-hour pattern with an AM/PM marker is used for every parse of incoming date
     * strings in this class.
     */
    private String formate = "dd-MM-yyyy hh:mm:ss a";

    public String getDateString(String dateSting) {
        // An unparsable date string falls back to the current time instead of returning null.
        Date date = (DateUtils.getInstance().getDate(dateSting, formate));
        if (date == null) {
            date = new Date();
        }
        return DateUtils.getInstance().getSuffixDate(date);
    }

    public String getValidityString() {
        // Requires giftVoucher to be non-null. The displayed text comes from this parse (the
        // current time if it fails), while expiry is judged on the separately converted string
        // below.
        Date date = (DateUtils.getInstance().getDate(giftVoucher.getValidity(), formate));
        if (date == null) {
            date = new Date();
        }
        String dateSting = DateUtils.getInstance().getSuffixDate(date);
        String dateString = DateUtils.getInstance().getDateString(giftVoucher.getValidity(), formate, "yyyy-MM-dd'T'HH:mm:ss");
        if (dateString == null) {
            hideVilidityView = true;
            return "";
        }
        Integer dateDiff = DateUtils.getInstance().diffInDays(dateString);
        if (dateDiff == null) {
            hideVilidityView = true;
            return "";
        }
        // Without an application context no text can be resolved, and the hide flag is left
        // unchanged on this path.
        if (BaseApplication.INSTANCE.getMApplication() == null) {
            return "";
        }
        // A positive difference shows the formatted validity date, zero shows the expire-today
        // text, and a negative value shows the expired text.
        if (dateDiff > 0) {
            return dateSting;
        } else if (dateDiff == 0) {
            return BaseApplication.INSTANCE.getMApplication().getString(R.string.text_expire_today);
        } else {
            return BaseApplication.INSTANCE.getMApplication().getString(R.string.text_expired);
        }
    }

    public boolean isHideVilidityView() {
        // A missing voucher or validity always hides the view.
        if (giftVoucher == null || giftVoucher.getValidity() == null) {
            return true;
        }
        Date date = (DateUtils.getInstance().getDate(giftVoucher.getValidity(), formate));
        if (date == null) {
            if (giftVoucher.getValidity().contains(neverExpireDate)) {
                return true;
            }
        } else {
            String dateString = DateUtils.getInstance().getYYYY(date);
            if (neverExpireDate.equals(dateString)) {
                return true;
            }
        }
        return hideVilidityView;
    }

    @Nullable
    public String pendingString() {
        if (BaseApplication.INSTANCE.getMApplication() == null) {
            return null;
        }
        // Only a voucher that is neither approved nor redeemed gets a status: failed when
        // isSuccess is false, pending otherwise. Every other case yields null.
        if (giftVoucher != null && !giftVoucher.getIsApproved() && !giftVoucher.getIsRedeemed()) {
            if (!isSuccess) {
                return BaseApplication.INSTANCE.getMApplication().getString(R.string.common_global_failed);
            } else {
                return BaseApplication.INSTANCE.getMApplication().getString(R.string.common_global_pending);

            }
        }
        return null;
    }

    public boolean getCanResend() {
        return canResend;
    }

    public GiftCardObject getGiftVoucher() {
        return giftVoucher;
    }

    public String getImageCloudRootBig() {
        return imageCloudRootBig;
    }

    public String getImageCloudRootThumb() {
        return imageCloudRootThumb;
    }

    public String getName() {
        return name;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setCanResend(boolean canResend) {
        this.canResend = canResend;
    }

    public void setGiftVoucher(GiftCardObject giftVoucher) {
        this.giftVoucher = giftVoucher;
    }

    public void setHideVilidityView(boolean hideVilidityView) {
        this.hideVilidityView = hideVilidityView;
    }

    public void setImageCloudRootBig(String imageCloudRootBig) {
        this.imageCloudRootBig = imageCloudRootBig;
    }

    public void setImageCloudRootThumb(String imageCloudRootThumb) {
        this.imageCloudRootThumb = imageCloudRootThumb;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }


}
