/*
 * Gson request that pairs an auth token with one HeartBeatData, which is serialized under the key
 * listitem. A part left unset stays null, and default Gson output omits it.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HeartBeatRequest {

    @SerializedName("auth_token")
    @Expose
    private String authToken;
    @SerializedName("listitem")
    @Expose
    private HeartBeatData heartBeatData;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setHeartBeatData(HeartBeatData heartBeatData) {
        this.heartBeatData = heartBeatData;
    }
}
