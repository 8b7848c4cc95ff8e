/*
 * Gson model that wraps guideline thumbnails under the "thumbnails" key; the getter returns null
 * when the key is missing, and the setter replaces the whole object.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Guideline {

    @SerializedName("thumbnails")
    @Expose
    private GuidelineThumbnails thumbnails;

    public GuidelineThumbnails getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(GuidelineThumbnails thumbnails) {
        this.thumbnails = thumbnails;
    }
}
