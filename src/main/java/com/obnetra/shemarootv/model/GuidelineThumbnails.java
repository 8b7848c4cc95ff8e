/*
 * Gson model of two image strings keyed apps and tv_apps. Only the TV value has a setter, so apps
 * can come only from JSON.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GuidelineThumbnails {

    @SerializedName("apps")
    @Expose
    private String apps;
    @SerializedName("tv_apps")
    @Expose
    private String tvApps;

    public String getApps() {
        return apps;
    }

    public String getTvApps() {
        return tvApps;
    }

    public void setTvApps(String tvApps) {
        this.tvApps = tvApps;
    }
}
