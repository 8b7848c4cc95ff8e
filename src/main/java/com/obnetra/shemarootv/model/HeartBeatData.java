/*
 * Gson model of one playback progress entry, built through setters only. It holds a catalog id, a
 * content id and a playback time, all strings, with the time written under play_back_time.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HeartBeatData {

    @SerializedName("catalog_id")
    @Expose
    private String catalogID;
    @SerializedName("content_id")
    @Expose
    private String contentID;
    @SerializedName("play_back_time")
    @Expose
    private String playbackTime;

    public void setCatalogID(String catalogID) {
        this.catalogID = catalogID;
    }

    public void setContentID(String contentID) {
        this.contentID = contentID;
    }

    public void setPlaybackTime(String playbackTime) {
        this.playbackTime = playbackTime;
    }
}
