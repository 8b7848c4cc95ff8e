/*
 * Gson model with a banner flag and a link, both plain strings and null when absent; bannerFlag is
 * text, not a boolean, so callers compare its value.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListItemObject {

    @SerializedName("banner_flag")
    @Expose
    private String bannerFlag;
    @SerializedName("link")
    @Expose
    private String link;

    public String getBannerFlag() {
        return bannerFlag;
    }

    public String getLink() {
        return link;
    }
}
