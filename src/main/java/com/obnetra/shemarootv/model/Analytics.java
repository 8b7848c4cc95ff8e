/*
 * Holds one value from the media_active_x_min key, kept as the raw string with no number parsing
 * here.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Analytics {
    @SerializedName("media_active_x_min")
    @Expose
    private String mediaActiveXMin;

    public String getMediaActiveXMin() {
        return mediaActiveXMin;
    }

    public void setMediaActiveXMin(String mediaActiveXMin) {
        this.mediaActiveXMin = mediaActiveXMin;
    }
}
