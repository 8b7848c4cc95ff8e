/*
 * List of Profile objects from the profiles key; it is null when the key is missing and empty for
 * an empty array.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserProfileData {

    @SerializedName("profiles")
    @Expose
    private List<Profile> profiles;

    public List<Profile> getProfiles() {
        return profiles;
    }
}
