/*
 * Models a gift voucher deal parsed by Gson and passes it between Android components as a
 * Parcelable. The voucher carries a deal id, a name, amounts, text fields, four image roots, a
 * delivery time and a stock flag. writeToParcel and the Parcel constructor must handle fields in
 * one fixed order. That order runs dealId, name, denomination, terms, write-up, highlight, the
 * four image roots and delivery time, then the stock flag. CREATOR is how Android rebuilds an
 * instance from that stream. The getters and setters for dealId and inStock box the primitive
 * fields into Integer and Boolean.
 */
package com.nortalia.torvotec.model.giftVoucher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GiftVoucher implements Parcelable {

    @Expose
    @SerializedName("inStock")
    private boolean inStock;
    @Expose
    @SerializedName("deliveryTime")
    private String deliveryTime;
    @Expose
    @SerializedName("imageWebRootBig")
    private String imageWebRootBig;
    @Expose
    @SerializedName("imageCloudRootBig")
    private String imageCloudRootBig;
    @Expose
    @SerializedName("imageWebRootThumb")
    private String imageWebRootThumb;
    @Expose
    @SerializedName("imageCloudRootThumb")
    private String imageCloudRootThumb;
    @Expose
    @SerializedName("highLight")
    private String highLight;
    @Expose
    @SerializedName("writeUp")
    private String writeUp;
    @Expose
    @SerializedName("termsandCondition")
    private String termsandCondition;
    @Expose
    @SerializedName("denomination")
    private int[] denomination;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("dealId")
    private int dealId;

    /**
     * Reads in exactly the order writeToParcel writes. A Parcel holds no field names, so a read
     * moved or added without its matching write shifts every later value.
     */
    protected GiftVoucher(Parcel in) {
        dealId = in.readInt();
        name = in.readString();
        // Pairs with writeIntArray in writeToParcel.
        denomination = in.createIntArray();
        termsandCondition = in.readString();
        writeUp = in.readString();
        highLight = in.readString();
        imageCloudRootThumb = in.readString();
        imageWebRootThumb = in.readString();
        imageCloudRootBig = in.readString();
        imageWebRootBig = in.readString();
        deliveryTime = in.readString();
        // The stock flag travels as one byte, and any nonzero byte reads back as true.
        inStock = in.readByte() != 0;
    }

    /**
     * Boxes into a fresh list on each call, so editing it leaves the voucher unchanged. {100, 500}
     * gives [100, 500]. A null denomination, such as a missing JSON key, gives an empty list.
     */
    public List<Integer> getDenomination() {
        List<Integer> denominations = new ArrayList<>();
        for (int i = 0; denomination != null && i < denomination.length; i++) {
            denominations.add(denomination[i]);
        }
        return denominations;
    }

    /**
     * Android looks up this public static CREATOR field to unparcel the class. newArray only
     * allocates, leaving every slot null.
     */
    public static final Creator<GiftVoucher> CREATOR = new Creator<GiftVoucher>() {
        @Override
        public GiftVoucher createFromParcel(Parcel in) {
            return new GiftVoucher(in);
        }

        @Override
        public GiftVoucher[] newArray(int size) {
            return new GiftVoucher[size];
        }
    };

    /**
     * Defines the layout the Parcel constructor reads back, so any change here needs the same
     * change there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dealId);
        dest.writeString(name);
        dest.writeIntArray(denomination);
        dest.writeString(termsandCondition);
        dest.writeString(writeUp);
        dest.writeString(highLight);
        dest.writeString(imageCloudRootThumb);
        dest.writeString(imageWebRootThumb);
        dest.writeString(imageCloudRootBig);
        dest.writeString(imageWebRootBig);
        dest.writeString(deliveryTime);
        // Writes 1 for in stock and 0 otherwise, since Parcel is given a byte here.
        dest.writeByte((byte) (inStock ? 1 : 0));
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getDealId() {
        return dealId;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getHighLight() {
        return highLight;
    }

    public String getImageCloudRootBig() {
        return imageCloudRootBig;
    }

    public String getImageCloudRootThumb() {
        return imageCloudRootThumb;
    }

    public String getImageWebRootBig() {
        return imageWebRootBig;
    }

    public String getImageWebRootThumb() {
        return imageWebRootThumb;
    }

    public Boolean getInStock() {
        return inStock;
    }

    public String getName() {
        return name;
    }

    public String getTermsandCondition() {
        return termsandCondition;
    }

    public String getWriteUp() {
        return writeUp;
    }

    /**
     * Unboxes the argument into the int field, so passing null throws NullPointerException.
     */
    public void setDealId(Integer dealId) {
        this.dealId = dealId;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDenomination(int[] denomination) {
        this.denomination = denomination;
    }

    public void setHighLight(String highLight) {
        this.highLight = highLight;
    }

    public void setImageCloudRootBig(String imageCloudRootBig) {
        this.imageCloudRootBig = imageCloudRootBig;
    }

    public void setImageCloudRootThumb(String imageCloudRootThumb) {
        this.imageCloudRootThumb = imageCloudRootThumb;
    }

    public void setImageWebRootBig(String imageWebRootBig) {
        this.imageWebRootBig = imageWebRootBig;
    }

    public void setImageWebRootThumb(String imageWebRootThumb) {
        this.imageWebRootThumb = imageWebRootThumb;
    }

    /**
     * Unboxes into the boolean field, so passing null throws NullPointerException.
     */
    public void setInStock(Boolean inStock) {
        this.inStock = inStock;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTermsandCondition(String termsandCondition) {
        this.termsandCondition = termsandCondition;
    }

    public void setWriteUp(String writeUp) {
        this.writeUp = writeUp;
    }
}
