/*
 * One user profile, read from JSON in lists such as UserProfileData and sent back inside
 * UpdateProfileRequest. The child and default_profile flags are primitives, so a missing key reads
 * as false. setProfileId is the only setter, so the other values come only from parsed JSON.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile {

    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("profile_id")
    @Expose
    private String profileId;
    @SerializedName("child")
    @Expose
    private boolean child;
    @SerializedName("default_profile")
    @Expose
    private boolean defaultProfile;

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getProfileId() {
        return profileId;
    }

    public boolean isChild() {
        return child;
    }

    public boolean isDefaultProfile() {
        return defaultProfile;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }
}
