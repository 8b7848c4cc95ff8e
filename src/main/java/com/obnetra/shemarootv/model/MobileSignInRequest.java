/*
 * Request body pairing an auth token with an Info object under user_info; both are set through
 * setters and written by Gson, with no getters to read them.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MobileSignInRequest {

    @SerializedName("auth_token")
    @Expose
    private String authToken;
    @SerializedName("user_info")
    @Expose
    private Info userInfo;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setUserInfo(Info userInfo) {
        this.userInfo = userInfo;
    }
}
