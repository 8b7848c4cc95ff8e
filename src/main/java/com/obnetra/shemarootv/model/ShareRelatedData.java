/*
 * Outgoing wrapper: a ShareData object set through setData and written by Gson under data.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareRelatedData {

    @SerializedName("data")
    @Expose
    private ShareData data;

    public void setData(ShareData data) {
        this.data = data;
    }
}
