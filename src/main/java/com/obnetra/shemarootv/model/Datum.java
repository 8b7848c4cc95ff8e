/*
 * Gson model of one subscription record: plan and subscription titles, price charged, currency,
 * auto-renew flag, content id and validity end, all kept as raw strings.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * auto_renew is a string, not a boolean, so callers compare its text rather than test it as
     * true or false.
     */
    @SerializedName("auto_renew")
    @Expose
    private String autoRenew;
    @SerializedName("content_id")
    @Expose
    private String contentId;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("ml_subscription_title")
    @Expose
    private String mlSubscriptionTitle;
    @SerializedName("plan_title")
    @Expose
    private String planTitle;
    /**
     * The price charged stays a string with no arithmetic here; read it together with currency.
     */
    @SerializedName("price_charged")
    @Expose
    private String priceCharged;
    @SerializedName("subscription_title")
    @Expose
    private String subscriptionTitle;
    @SerializedName("valid_till")
    @Expose
    private String validTill;

    public String getAutoRenew() {
        return autoRenew;
    }

    public String getContentId() {
        return contentId;
    }

    public String getCurrency() {
        return currency;
    }

    public String getMlSubscriptionTitle() {
        return mlSubscriptionTitle;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public String getPriceCharged() {
        return priceCharged;
    }

    public String getSubscriptionTitle() {
        return subscriptionTitle;
    }

    public String getValidTill() {
        return validTill;
    }
}
