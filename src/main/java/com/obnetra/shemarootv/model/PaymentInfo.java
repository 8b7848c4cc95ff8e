/*
 * Describes a payment summary that Gson builds from JSON: coupon code and id, currency, plan id,
 * amounts and a list of Pack objects. It is not Parcelable, and the amounts stay as the strings
 * received, with no numeric parsing done here.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentInfo {

    @SerializedName("coupon_code")
    @Expose
    private String coupnCode;
    @SerializedName("coupon_code_id")
    @Expose
    private String coupnCodeId;
    @SerializedName("currency")
    @Expose
    private String currency;
    /**
     * Both netAmount and priceCharged are Strings here, unlike the Double amounts in Payment, so
     * callers have to parse them before doing arithmetic.
     */
    @SerializedName("net_amount")
    @Expose
    private String netAmount;
    @SerializedName("price_charged")
    @Expose
    private String priceCharged;
    @SerializedName("plan_id")
    @Expose
    private String planId;
    /**
     * Starts as null and stays null when the JSON has no "packs" key, so getPacks can return null
     * and callers need to check for that before iterating.
     */
    @SerializedName("packs")
    @Expose
    private List<Pack> packs = null;

    public String getCoupnCode() {
        return coupnCode;
    }

    public String getCoupnCodeId() {
        return coupnCodeId;
    }

    public String getCurrency() {
        return currency;
    }

    public String getNetAmount() {
        return netAmount;
    }

    /**
     * Returns the list object itself, so changes a caller makes to it show up in this PaymentInfo.
     */
    public List<Pack> getPacks() {
        return packs;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPriceCharged() {
        return priceCharged;
    }

    public void setCoupnCode(String coupnCode) {
        this.coupnCode = coupnCode;
    }

    public void setCoupnCodeId(String coupnCodeId) {
        this.coupnCodeId = coupnCodeId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setNetAmount(String netAmount) {
        this.netAmount = netAmount;
    }

    public void setPacks(List<Pack> packs) {
        this.packs = packs;
    }

    public void setPriceCharged(String priceCharged) {
        this.priceCharged = priceCharged;
    }

}
