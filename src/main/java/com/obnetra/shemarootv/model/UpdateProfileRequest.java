/*
 * Request body pairing an auth token with the Profile to update, both set through setters; Gson
 * writes the profile's fields, its two flags included, under user_profile.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateProfileRequest {

    @SerializedName("auth_token")
    @Expose
    private String authToken;
    @SerializedName("user_profile")
    @Expose
    private Profile userProfile;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setUserProfile(Profile userProfile) {
        this.userProfile = userProfile;
    }
}
