/*
 * Carries four string values for a coupon redemption, each mapped by Gson to a snake_case key such
 * as "coupon_code". The getters and setters do no checking.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedeemData
{

    @SerializedName("region")
    @Expose
    private String region;

    /**
     * Kept as a String, so Gson stores whatever text the "plans_info" key holds; a JSON object
     * under that key would fail to parse into this field.
     */
    @SerializedName("plans_info")
    @Expose
    private String plansInfo;
    @SerializedName("auth_token")
    @Expose
    private String authToken;
    @SerializedName("coupon_code")
    @Expose
    private String couponCode;

    public String getRegion() {
        return region;
    }

    public String getPlansInfo() {
        return plansInfo;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getCouponCode() {
        return couponCode;
    }


    public void setRegion(String region) {
        this.region = region;
    }

    public void setPlansInfo(String plansInfo) {
        this.plansInfo = plansInfo;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

}
