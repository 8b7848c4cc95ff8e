/*
 * Sign-in request body made of an auth token, a region and a User, each set through its setter and
 * written by Gson. There are no getters, and User carries a region of its own.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignInRequest {

    @SerializedName("auth_token")
    @Expose
    private String authToken;
    @SerializedName("region")
    @Expose
    private String region;
    @SerializedName("user")
    @Expose
    private User user;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
