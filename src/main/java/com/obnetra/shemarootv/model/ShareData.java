/*
 * Wraps a single string read by Gson from the "content_url" key and returned by getContentTypeUrl.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareData
{

    @SerializedName("content_url")
    @Expose
    private String contentTypeUrl;

    public String getContentTypeUrl() {
        return contentTypeUrl;
    }

    public void setContentTypeUrl(String contentTypeUrl) {
        this.contentTypeUrl = contentTypeUrl;
    }
}
