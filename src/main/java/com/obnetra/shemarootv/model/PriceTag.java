/*
 * A currency symbol, a price as text and the plan id it belongs to, all strings from Gson and null
 * when their key is absent.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceTag {

    @SerializedName("currency_symbol")
    @Expose
    private String currencySymbol;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("plan_id")
    @Expose
    private String planId;

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getPrice() {
        return price;
    }

    public String getPlanId() {
        return planId;
    }
}
