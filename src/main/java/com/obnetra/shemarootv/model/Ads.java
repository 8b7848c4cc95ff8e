/*
 * Ad entry parsed from JSON: an active flag, an ad URL and a type string. active is a Boolean
 * wrapper, so a missing key gives null, and unboxing that null directly to boolean would throw.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ads {
    @SerializedName("active")
    @Expose
    private Boolean active;
    @SerializedName("ads_url")
    @Expose
    private String adsUrl;
    @SerializedName("type")
    @Expose
    private String type;

    public Boolean getActive() {
        return active;
    }

    public String getAdsUrl() {
        return adsUrl;
    }

    public String getType() {
        return type;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setAdsUrl(String adsUrl) {
        this.adsUrl = adsUrl;
    }

    public void setType(String type) {
        this.type = type;
    }
}
