/*
 * Points statement entry that Gson fills from JSON and that also implements Parcelable, so it can
 * be written to and rebuilt from a Parcel. getBalanceAmountString and getDebitedString build
 * display text from the fields, using strings taken from the application context. A static
 * data-binding adapter loads the site logo into an ImageView.
 */
package com.nortalia.module.wallet.dataModel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.nortalia.module.base.BaseApplication;
import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.module.wallet.R;
import com.nortalia.module.wallet.utils.NumberFormatterUtil;
import com.nortalia.module.wallet.utils.StringUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VantagePointHistory implements Parcelable {
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("siteName")
    @Expose
    private String siteName;
    @SerializedName("siteLogo")
    @Expose
    private String siteLogo;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("credit")
    @Expose
    private int credit;
    @SerializedName("debit")
    @Expose
    private int debit;
    @SerializedName("balance")
    @Expose
    private int balance;
    @SerializedName("dateStr")
    @Expose
    private String dateAsString;
    /**
     * Has no Gson annotations, unlike the other fields. It travels through the parcel and is
     * placed before the precise amount in getBalanceAmountString.
     */
    private String currencyHex;
    @Expose
    @SerializedName("preciseBalanceAmount")
    private double preciseBalanceAmount;

    /**
     * Reads fields in exactly the order writeToParcel writes them: four strings, three ints,
     * dateAsString, the double, then currencyHex. Adding a field means changing both methods in
     * step.
     */
    protected VantagePointHistory(Parcel in) {
        date = in.readString();
        siteName = in.readString();
        siteLogo = in.readString();
        description = in.readString();
        credit = in.readInt();
        debit = in.readInt();
        balance = in.readInt();
        dateAsString = in.readString();
        preciseBalanceAmount = in.readDouble();
        currencyHex = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild single entries and arrays from a Parcel.
     */
    public static final Creator<VantagePointHistory> CREATOR = new Creator<VantagePointHistory>() {
        @Override
        public VantagePointHistory createFromParcel(Parcel in) {
            return new VantagePointHistory(in);
        }

        @Override
        public VantagePointHistory[] newArray(int size) {
            return new VantagePointHistory[size];
        }
    };

    @BindingAdapter("bindPointStatementImage")
    public static void bindPointStatementImage(ImageView view, String siteLogo) {
        try {
            if (siteLogo != null) {
                ImageLoader.INSTANCE.loadImage(view, siteLogo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Spanned getBalanceAmountString() {
        // twoDigitDouble is applied to the precise amount before it goes into the text.
        double value = NumberFormatterUtil.INSTANCE.twoDigitDouble(getPreciseBalanceAmount());

        String balance = "";
        if (BaseApplication.INSTANCE.getMApplication() != null) {
            balance = BaseApplication.INSTANCE.getMApplication().getString(R.string.common_statement_balance_points);
        }

        // With real point values on, balance 120, currencyHex 'X' and value 1.5 give 'label: 120
        // <strong>( X1.5 )</strong>', so the amount part renders bold. Otherwise the result is
        // only 'label: 120'. The label is empty without an application context.
        return Html.fromHtml(StringUtils.getInstance().showRealPointValue() ? balance + ": " + getBalance() + " <strong>( " + getCurrencyHex() + value + " )</strong>" : balance + ": " + getBalance());

    }

    public String getDebitedString() {
        if (BaseApplication.INSTANCE.getMApplication() == null) {
            return "";
        }
        // Any nonzero credit, even a negative one, counts as credited. Zero credit shows the
        // debited text, including when debit is also zero.
        if (getCredit() != 0) {
            return BaseApplication.INSTANCE.getMApplication().getString(R.string.common_statement_points_credited);
        } else {
            return BaseApplication.INSTANCE.getMApplication().getString(R.string.common_statement_points_debited);

        }
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(siteName);
        dest.writeString(siteLogo);
        dest.writeString(description);
        dest.writeInt(credit);
        dest.writeInt(debit);
        dest.writeInt(balance);
        dest.writeString(dateAsString);
        dest.writeDouble(preciseBalanceAmount);
        dest.writeString(currencyHex);
    }

    /**
     * No file descriptors are written to the parcel, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getBalance() {
        return balance;
    }

    public int getCredit() {
        return credit;
    }

    public String getCurrencyHex() {
        return currencyHex;
    }

    public String getDate() {
        return date;
    }

    public String getDateAsString() {
        return dateAsString;
    }

    public int getDebit() {
        return debit;
    }

    public String getDescription() {
        return description;
    }

    public double getPreciseBalanceAmount() {
        return preciseBalanceAmount;
    }

    public String getSiteLogo() {
        return siteLogo;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public void setCurrencyHex(String currencyHex) {
        this.currencyHex = currencyHex;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateAsString(String dateAsString) {
        this.dateAsString = dateAsString;
    }

    public void setDebit(int debit) {
        this.debit = debit;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPreciseBalanceAmount(double preciseBalanceAmount) {
        this.preciseBalanceAmount = preciseBalanceAmount;
    }

    public void setSiteLogo(String siteLogo) {
        this.siteLogo = siteLogo;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }
}
