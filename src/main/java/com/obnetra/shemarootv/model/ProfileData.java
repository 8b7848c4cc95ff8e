/*
 * Gson model for a profile response: nested user data under "data", plus a parental-control flag
 * and a PIN read from the same level of the JSON.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileData
{

    @SerializedName("data")
    @Expose
    private UserProfileData data;
    @SerializedName("parental_control")
    @Expose
    private boolean parentalControl;
    @SerializedName("parental_pin")
    @Expose
    private String parentalPin;

    public UserProfileData getData() {
        return data;
    }

    public boolean getParentalControl() {
        return parentalControl;
    }

    public String getParentalPin() {
        return parentalPin;
    }

    public void setData(UserProfileData data) {
        this.data = data;
    }

    public void setParentalControl(boolean parentalControl) {
        this.parentalControl = parentalControl;
    }

    public void setParentalPin(String parentalPin) {
        this.parentalPin = parentalPin;
    }
}
