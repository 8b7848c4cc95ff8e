/*
 * Read-only Gson model of app configuration parameters: analytics settings, three region lists,
 * the available languages, a playlist home link id and a TV connect URL.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigParams {

    @SerializedName("analytics")
    @Expose
    private Analytics analytics;
    /**
     * Region lists hold raw strings from JSON. A null list means the key was absent, which callers
     * must tell apart from an empty list that was sent.
     */
    @SerializedName("bhakti_tab_regions")
    @Expose
    private List<String> bhaktiTabRegions;
    @SerializedName("ibaadat_tab_regions")
    @Expose
    private List<String> ibaadatTabRegions;
    @SerializedName("telugu_allowed_regions")
    @Expose
    private List<String> teluguAllowedRegions;
    @SerializedName("languages")
    @Expose
    private List<Languages> languages;
    @SerializedName("play_list_home_link_id")
    @Expose
    private String playListHomeLinkID;
    /**
     * The connect URL is stored exactly as sent; nothing here checks or changes its format.
     */
    @SerializedName("tv_connect_url")
    @Expose
    private String tvConnectUrl;

    public Analytics getAnalytics() {
        return analytics;
    }

    public List<String> getBhaktiTabRegions() {
        return bhaktiTabRegions;
    }

    public List<String> getIbaadatTabRegions() {
        return ibaadatTabRegions;
    }

    public List<String> getTeluguAllowedRegions() {
        return teluguAllowedRegions;
    }

    public List<Languages> getLanguages() {
        return languages;
    }

    public String getPlayListHomeLinkID() {
        return playListHomeLinkID;
    }

    public String getTvConnectUrl() {
        return tvConnectUrl;
    }
}
