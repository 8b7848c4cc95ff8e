/*
 * Request body for one payment transaction, filled by the caller through setters and sent by
 * DataProvider.initCall together with the session id. It has no getters: Gson reads the fields by
 * reflection and writes each under its SerializedName key. Every value, the price included, is a
 * string, so the caller decides its format.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InitData {

    /**
     * With a default Gson a field left unset stays null and is left out of the JSON, so only the
     * fields set before sending appear in the body.
     */
    @SerializedName("auth_token")
    @Expose
    private String authToken;
    @SerializedName("us")
    @Expose
    private String us;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("transaction_id")
    @Expose
    private String transactionId;
    @SerializedName("payment_gateway")
    @Expose
    private String paymentGateway;
    @SerializedName("plan_id")
    @Expose
    private String planId;
    @SerializedName("catalog_id")
    @Expose
    private String catalogId;
    @SerializedName("content_id")
    @Expose
    private String contentId;
    /**
     * The price travels as text, with its currency in a separate field.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("region")
    @Expose
    private String region;
    @SerializedName("coupon_code")
    @Expose
    private String couponCode;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setUs(String us) {
        this.us = us;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setPaymentGateway(String paymentGateway) {
        this.paymentGateway = paymentGateway;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }
}
