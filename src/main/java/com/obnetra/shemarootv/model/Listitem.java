/*
 * Pair of catalog and content ids, set through setters and written by Gson under catalog_id and
 * content_id; being Serializable, it can also travel in an Intent or Bundle.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Listitem implements Serializable {

    @SerializedName("catalog_id")
    @Expose
    private String catalogId;
    @SerializedName("content_id")
    @Expose
    private String contentId;

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }
}
