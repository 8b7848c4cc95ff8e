/*
 * Preview details of an item: an external url, an availability flag and start and end values. A
 * missing preview_available reads as false. The start and end values stay strings, so nothing here
 * fixes their unit.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Preview {

    @SerializedName("ext_preview_url")
    @Expose
    private String extPreviewUrl;
    @SerializedName("preview_available")
    @Expose
    private boolean previewAvailable;
    @SerializedName("preview_start")
    @Expose
    private String previewStart;
    @SerializedName("preview_end")
    @Expose
    private String previewEnd;

    public String getExtPreviewUrl() {
        return extPreviewUrl;
    }

    public boolean getPreviewAvailable() {
        return previewAvailable;
    }

    public String getPreviewStart() {
        return previewStart;
    }

    public String getPreviewEnd() {
        return previewEnd;
    }
}
