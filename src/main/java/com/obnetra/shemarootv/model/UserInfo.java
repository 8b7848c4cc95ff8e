/*
 * Status properties of the user that DataProvider.doPropertiesCallafterDelay parses from the data
 * member of its response and copies into preferences. There the id, gender and period are stored
 * only when non-empty. Pack name and plan type are always stored, with null stored as an empty
 * string.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("analytics_user_id")
    @Expose
    private String analyticsUserId;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("user_pack_name")
    @Expose
    private String userPackName;
    @SerializedName("user_period")
    @Expose
    private String userPeriod;
    @SerializedName("user_plan_type")
    @Expose
    private String userPlanType;

    public String getAnalyticsUserId() {
        return analyticsUserId;
    }

    public String getGender() {
        return gender;
    }

    public String getUserPackName() {
        return userPackName;
    }

    public String getUserPeriod() {
        return userPeriod;
    }

    public String getUserPlanType() {
        return userPlanType;
    }
}
