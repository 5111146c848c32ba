/*
 * Holds one gift voucher deal. Gson reads it from JSON, and Android passes it between components
 * as a Parcel. Gson fills the fields by their serialized names. writeToParcel and the protected
 * Parcel constructor flatten and rebuild the same twelve fields in one fixed order, with dealId
 * first rather than in declaration order. The two sides share nothing else, so their orders must
 * stay identical for a rebuilt voucher to match the one written.
 */
package com.nortalia.torvotec.model.deals;

import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GiftVoucher implements Parcelable {
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Amounts are kept as a primitive array and reach callers only as a freshly built list through
     * getDenomination.
     */
    @SerializedName("denomination")
    @Expose
    private int[] denomination;
    @SerializedName("termsandCondition")
    @Expose
    private String termsandCondition;
    @SerializedName("writeUp")
    @Expose
    private String writeUp;
    @SerializedName("highLight")
    @Expose
    private String highLight;
    @SerializedName("imageCloudRootThumb")
    @Expose
    private String imageCloudRootThumb;
    @SerializedName("imageWebRootThumb")
    @Expose
    private String imageWebRootThumb;
    @SerializedName("imageCloudRootBig")
    @Expose
    private String imageCloudRootBig;
    @SerializedName("imageWebRootBig")
    @Expose
    private String imageWebRootBig;
    @SerializedName("deliveryTime")
    @Expose
    private String deliveryTime;
    @SerializedName("inStock")
    @Expose
    private boolean inStock;
    @SerializedName("dealId")
    @Expose
    private int dealId;

    /**
     * Reads in exactly the order writeToParcel writes: dealId, name, the int array, eight strings,
     * then one byte. Adding a field means inserting its read and its write at the same position on
     * both sides.
     */
    protected GiftVoucher(android.os.Parcel in) {
        dealId = in.readInt();
        name = in.readString();
        denomination = in.createIntArray();
        termsandCondition = in.readString();
        writeUp = in.readString();
        highLight = in.readString();
        imageCloudRootThumb = in.readString();
        imageWebRootThumb = in.readString();
        imageCloudRootBig = in.readString();
        imageWebRootBig = in.readString();
        deliveryTime = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        inStock = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild vouchers from a Parcel; newArray returns an array whose slots are all
     * null.
     */
    public static final Creator<GiftVoucher> CREATOR = new Creator<GiftVoucher>() {
        @Override
        public GiftVoucher createFromParcel(android.os.Parcel in) {
            return new GiftVoucher(in);
        }

        @Override
        public GiftVoucher[] newArray(int size) {
            return new GiftVoucher[size];
        }
    };

    /**
     * Copies the array into a new boxed list on each call, so edits to the list never reach the
     * field. A null array yields an empty list because the loop condition fails at once; for
     * example, {500, 1000} gives [500, 1000].
     */
    public List<Integer> getDenomination() {
        List<Integer> integers = new ArrayList<>();
        for (int i = 0; denomination != null && i < denomination.length; i++)
            integers.add(denomination[i]);
        return integers;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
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
        dest.writeByte((byte) (inStock ? 1 : 0));
    }

    /**
     * Returns 0 because only ints, strings and a byte are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Boxes the int field, so the result is never null; getInStock does the same for its boolean.
     */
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
     * Unboxes the argument into the primitive field, so passing null throws NullPointerException;
     * setInStock behaves the same way.
     */
    public void setDealId(Integer dealId) {
        this.dealId = dealId;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    /**
     * Stores the caller's array reference without copying it, so later changes to that array show
     * up in getDenomination and in the next writeToParcel.
     */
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
