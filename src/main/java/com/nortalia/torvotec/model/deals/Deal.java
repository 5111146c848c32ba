/*
 * Models one deal from a search response: merchant details, images, locations, dates, discount
 * text, voucher settings and ranking data, bound to JSON keys through SerializedName. The class is
 * also Parcelable. writeToParcel flattens every field in a fixed order, and the protected
 * constructor, reached through CREATOR, reads them back in that same order. Nested BrandSuggest,
 * ContactDetail, HighlightResult and RankingInfo values and the Location list travel as
 * parcelables of their own. getDiscountAmount is the only accessor that changes what it returns,
 * turning plain discount text into struck-through markup.
 */
package com.nortalia.torvotec.model.deals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Deal implements Parcelable {
    /**
     * Android calls createFromParcel to rebuild a Deal and newArray to size typed arrays; the
     * Parcelable contract requires a static field named CREATOR.
     */
    public static final Creator<Deal> CREATOR = new Creator<Deal>() {
        @Override
        public Deal createFromParcel(Parcel in) {
            return new Deal(in);
        }

        @Override
        public Deal[] newArray(int size) {
            return new Deal[size];
        }
    };
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("brandSuggest")
    @Expose
    private BrandSuggest brandSuggest;
    @SerializedName("keywords")
    @Expose
    private String keywords;
    @SerializedName("locationNames")
    @Expose
    private List<String> locationNames = new ArrayList<>();
    @SerializedName("locations")
    @Expose
    private List<Location> locations = new ArrayList<>();
    @SerializedName("website")
    @Expose
    private String website;
    @SerializedName("downloads")
    @Expose
    private int downloads;
    @SerializedName("contactDetail")
    @Expose
    private ContactDetail contactDetail;
    @SerializedName("brandLogo")
    @Expose
    private String brandLogo;
    @SerializedName("businessName")
    @Expose
    private String businessName;
    @SerializedName("cloudinaryImages")
    @Expose
    private List<String> cloudinaryImages = new ArrayList<>();
    @SerializedName("images")
    @Expose
    private List<String> images = new ArrayList<>();
    @SerializedName("minimumAmount")
    @Expose
    private int minimumAmount;
    @SerializedName("writeup")
    @Expose
    private String writeup;
    @SerializedName("finePrint")
    @Expose
    private String finePrint;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("dealType")
    @Expose
    private int dealType;
    @SerializedName("businessDetailId")
    @Expose
    private int businessDetailId;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("voucherValidity")
    @Expose
    private String voucherValidity;
    @SerializedName("merchantCouponCode")
    @Expose
    private String merchantCouponCode;
    @SerializedName("priority")
    @Expose
    private int priority;
    @SerializedName("howtoAvail")
    @Expose
    private String howtoAvail;
    /**
     * Stored as received; getDiscountAmount adds display markup on read without changing this
     * field.
     */
    @SerializedName("discountAmount")
    @Expose
    private String discountAmount;
    @SerializedName("discountOn")
    @Expose
    private String discountOn;
    /**
     * Two getter and setter pairs further down read and write this one field.
     */
    @SerializedName("isSharedWithVendor")
    @Expose
    private boolean isSharedWithVendor;
    @SerializedName("redirect")
    @Expose
    private boolean redirect;
    @SerializedName("redirectUrl")
    @Expose
    private String redirectUrl;
    @SerializedName("sendEmail")
    @Expose
    private boolean sendEmail;
    @SerializedName("voucherGenerateType")
    @Expose
    private int voucherGenerateType;
    /**
     * A string identifier kept apart from the int id; both are carried through the parcel.
     */
    @SerializedName("objectID")
    @Expose
    private String objectID;
    /**
     * The JSON keys here begin with an underscore, and SerializedName maps them onto plainly named
     * fields.
     */
    @SerializedName("_highlightResult")
    @Expose
    private HighlightResult highlightResult;
    @SerializedName("_rankingInfo")
    @Expose
    private RankingInfo rankingInfo;
    @SerializedName("bannerImageCloud")
    @Expose
    private String bannerImageCloud;

    /**
     * Reads fields in the exact sequence writeToParcel writes them. A parcel has no keys, so
     * reordering or adding a field on one side only shifts every later value into the wrong field.
     * Nested parcelables are read with their own class loader so the framework can find their
     * CREATOR.
     */
    protected Deal(Parcel in) {
        id = in.readInt();
        brandSuggest = in.readParcelable(BrandSuggest.class.getClassLoader());
        keywords = in.readString();
        locationNames = in.createStringArrayList();
        // Rebuilt through Location.CREATOR to match writeTypedList, which stores the elements
        // without class names.
        locations = in.createTypedArrayList(Location.CREATOR);
        website = in.readString();
        downloads = in.readInt();
        contactDetail = in.readParcelable(ContactDetail.class.getClassLoader());
        brandLogo = in.readString();
        businessName = in.readString();
        cloudinaryImages = in.createStringArrayList();
        images = in.createStringArrayList();
        minimumAmount = in.readInt();
        writeup = in.readString();
        finePrint = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        dealType = in.readInt();
        businessDetailId = in.readInt();
        status = in.readInt();
        voucherValidity = in.readString();
        merchantCouponCode = in.readString();
        priority = in.readInt();
        howtoAvail = in.readString();
        discountAmount = in.readString();
        discountOn = in.readString();
        // Each boolean was written as one byte, 1 for true and 0 for false, so any non-zero byte
        // reads back as true.
        isSharedWithVendor = in.readByte() != 0;
        redirect = in.readByte() != 0;
        redirectUrl = in.readString();
        sendEmail = in.readByte() != 0;
        voucherGenerateType = in.readInt();
        objectID = in.readString();
        highlightResult = in.readParcelable(HighlightResult.class.getClassLoader());
        rankingInfo = in.readParcelable(RankingInfo.class.getClassLoader());
        bannerImageCloud = in.readString();
    }

    /**
     * Returns the stored text with "insteadof" replaced by an opening strike tag and a closing tag
     * appended, so "500 insteadof 700" becomes "500 <strike> 700</strike>". Null, empty, or text
     * without the word comes back unchanged.
     */
    public String getDiscountAmount() {
        // Works on a local copy so the stored value stays raw; writeToParcel writes the field
        // rather than this getter, so no markup enters the parcel.
        String discountAmount = this.discountAmount;
        if (discountAmount != null && !discountAmount.isEmpty()) {
            // replaceAll takes a regular expression, but this pattern has no special characters,
            // so it matches the literal word.
            if (discountAmount.contains("insteadof")) {
                discountAmount = discountAmount.replaceAll("insteadof", "<strike>");
                discountAmount = discountAmount + "</strike>";
            }
        }
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // writeParcelable stores the class name before the object, which lets the reader pick the
        // matching CREATOR and lets a null brandSuggest pass through as null.
        dest.writeParcelable(brandSuggest, flags);
        dest.writeString(keywords);
        dest.writeStringList(locationNames);
        // writeTypedList omits class names, so the reader must name Location.CREATOR explicitly.
        dest.writeTypedList(locations);
        dest.writeString(website);
        dest.writeInt(downloads);
        dest.writeParcelable(contactDetail, flags);
        dest.writeString(brandLogo);
        dest.writeString(businessName);
        dest.writeStringList(cloudinaryImages);
        dest.writeStringList(images);
        dest.writeInt(minimumAmount);
        dest.writeString(writeup);
        dest.writeString(finePrint);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeInt(dealType);
        dest.writeInt(businessDetailId);
        dest.writeInt(status);
        dest.writeString(voucherValidity);
        dest.writeString(merchantCouponCode);
        dest.writeInt(priority);
        dest.writeString(howtoAvail);
        // The raw field is written, not getDiscountAmount, so strike markup never enters the
        // parcel and is not added twice after a round trip.
        dest.writeString(discountAmount);
        dest.writeString(discountOn);
        // Booleans go in as single bytes because the constructor decodes them with readByte.
        dest.writeByte((byte) (isSharedWithVendor ? 1 : 0));
        dest.writeByte((byte) (redirect ? 1 : 0));
        dest.writeString(redirectUrl);
        dest.writeByte((byte) (sendEmail ? 1 : 0));
        dest.writeInt(voucherGenerateType);
        dest.writeString(objectID);
        dest.writeParcelable(highlightResult, flags);
        dest.writeParcelable(rankingInfo, flags);
        dest.writeString(bannerImageCloud);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBannerImageCloud() {
        return bannerImageCloud;
    }

    public void setBannerImageCloud(String bannerImageCloud) {
        this.bannerImageCloud = bannerImageCloud;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public BrandSuggest getBrandSuggest() {
        return brandSuggest;
    }

    public void setBrandSuggest(BrandSuggest brandSuggest) {
        this.brandSuggest = brandSuggest;
    }

    public int getBusinessDetailId() {
        return businessDetailId;
    }

    public void setBusinessDetailId(int businessDetailId) {
        this.businessDetailId = businessDetailId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public List<String> getCloudinaryImages() {
        return cloudinaryImages;
    }

    public void setCloudinaryImages(List<String> cloudinaryImages) {
        this.cloudinaryImages = cloudinaryImages;
    }

    public ContactDetail getContactDetail() {
        return contactDetail;
    }

    public void setContactDetail(ContactDetail contactDetail) {
        this.contactDetail = contactDetail;
    }

    public int getDealType() {
        return dealType;
    }

    public void setDealType(int dealType) {
        this.dealType = dealType;
    }

    public String getDiscountOn() {
        return discountOn;
    }

    public void setDiscountOn(String discountOn) {
        this.discountOn = discountOn;
    }

    public int getDownloads() {
        return downloads;
    }

    public void setDownloads(int downloads) {
        this.downloads = downloads;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getFinePrint() {
        return finePrint;
    }

    public void setFinePrint(String finePrint) {
        this.finePrint = finePrint;
    }

    public HighlightResult getHighlightResult() {
        return highlightResult;
    }

    public void setHighlightResult(HighlightResult highlightResult) {
        this.highlightResult = highlightResult;
    }

    public String getHowtoAvail() {
        return howtoAvail;
    }

    public void setHowtoAvail(String howtoAvail) {
        this.howtoAvail = howtoAvail;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    /**
     * Reads the same field as isSharedWithVendor, so the two getters always agree.
     */
    public boolean isIsSharedWithVendor() {
        return isSharedWithVendor;
    }

    public void setIsSharedWithVendor(boolean isSharedWithVendor) {
        this.isSharedWithVendor = isSharedWithVendor;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public List<String> getLocationNames() {
        return locationNames;
    }

    public void setLocationNames(List<String> locationNames) {
        this.locationNames = locationNames;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public void setLocations(List<Location> locations) {
        this.locations = locations;
    }

    public String getMerchantCouponCode() {
        return merchantCouponCode;
    }

    public void setMerchantCouponCode(String merchantCouponCode) {
        this.merchantCouponCode = merchantCouponCode;
    }

    public int getMinimumAmount() {
        return minimumAmount;
    }

    public void setMinimumAmount(int minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    public String getObjectID() {
        return objectID;
    }

    public void setObjectID(String objectID) {
        this.objectID = objectID;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public RankingInfo getRankingInfo() {
        return rankingInfo;
    }

    public void setRankingInfo(RankingInfo rankingInfo) {
        this.rankingInfo = rankingInfo;
    }

    public boolean isRedirect() {
        return redirect;
    }

    public void setRedirect(boolean redirect) {
        this.redirect = redirect;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public boolean isSendEmail() {
        return sendEmail;
    }

    public void setSendEmail(boolean sendEmail) {
        this.sendEmail = sendEmail;
    }

    public boolean isSharedWithVendor() {
        return isSharedWithVendor;
    }

    /**
     * Writes the same field as setIsSharedWithVendor; either setter changes what both getters
     * return.
     */
    public void setSharedWithVendor(boolean sharedWithVendor) {
        isSharedWithVendor = sharedWithVendor;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getVoucherGenerateType() {
        return voucherGenerateType;
    }

    public void setVoucherGenerateType(int voucherGenerateType) {
        this.voucherGenerateType = voucherGenerateType;
    }

    public String getVoucherValidity() {
        return voucherValidity;
    }

    public void setVoucherValidity(String voucherValidity) {
        this.voucherValidity = voucherValidity;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getWriteup() {
        return writeup;
    }

    public void setWriteup(String writeup) {
        this.writeup = writeup;
    }

}
