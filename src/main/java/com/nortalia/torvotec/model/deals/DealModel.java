/*
 * Holds one page of results from a deals query: the deals and gift vouchers found, plus paging
 * data such as page number, page count, hits per page, next and last links, and a total count.
 * Gson fills fields by the names given in SerializedName. The class holds no logic beyond its
 * getters and setters.
 */
package com.nortalia.torvotec.model.deals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DealModel {
    @SerializedName("hitsPerPage")
    @Expose
    private int hitsPerPage;
    @SerializedName("nbPages")
    @Expose
    private int nbPages;
    @SerializedName("page")
    @Expose
    private int page;
    @SerializedName("next")
    @Expose
    private String next;
    @SerializedName("last")
    @Expose
    private String last;
    @SerializedName("nextUrl")
    @Expose
    private String nextUrl;
    @SerializedName("lastUrl")
    @Expose
    private String lastUrl;
    /**
     * A boxed Long, so it stays null until set, unlike the int fields, which start at zero.
     */
    @SerializedName("totalCount")
    @Expose
    private Long totalCount;
    /**
     * Starts as an empty list, and Gson runs the implicit no-argument constructor, so a response
     * without this key still leaves an empty list rather than null.
     */
    @SerializedName("deals")
    @Expose
    private List<Deal> deals = new ArrayList<>();

    /**
     * Bound to the JSON key vouchers, not to the field name giftVouchers, so renaming the field
     * does not change the binding.
     */
    @SerializedName("vouchers")
    @Expose
    private List<GiftVoucher> giftVouchers = new ArrayList<>();

    public List<Deal> getDeals() {
        return deals;
    }

    public void setDeals(List<Deal> deals) {
        this.deals = deals;
    }

    public int getHitsPerPage() {
        return hitsPerPage;
    }

    public void setHitsPerPage(int hitsPerPage) {
        this.hitsPerPage = hitsPerPage;
    }

    public String getLast() {
        return last;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public String getLastUrl() {
        return lastUrl;
    }

    public void setLastUrl(String lastUrl) {
        this.lastUrl = lastUrl;
    }

    public int getNbPages() {
        return nbPages;
    }

    public void setNbPages(int nbPages) {
        this.nbPages = nbPages;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public Long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }

    public List<GiftVoucher> getGiftVouchers() {
        return giftVouchers;
    }

    public void setGiftVouchers(List<GiftVoucher> giftVouchers) {
        this.giftVouchers = giftVouchers;
    }

}
