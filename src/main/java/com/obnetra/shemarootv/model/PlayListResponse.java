/*
 * Wraps the JSON "data" object in a Data instance; getPlayListResponse returns that Data, even
 * though the getter is named after the wrapper.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayListResponse {

    @SerializedName("data")
    @Expose
    private Data playListResponse;

    public Data getPlayListResponse() {
        return playListResponse;
    }

    public void setPlayListResponse(Data playListResponse) {
        this.playListResponse = playListResponse;
    }
}
