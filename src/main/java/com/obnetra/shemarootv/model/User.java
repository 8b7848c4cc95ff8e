/*
 * Request-side user record that SignInRequest carries under its user key. Its fields are set one
 * by one and Gson writes them out, with no getters to read them back. It has a region of its own
 * besides the one in SignInRequest, and the two are set separately.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("current_sign_in_ip")
    @Expose
    private String currentSignInIp;
    @SerializedName("email_id")
    @Expose
    private String emailId;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("provider")
    @Expose
    private String provider;
    @SerializedName("region")
    @Expose
    private String region;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * A nested DeviceData object written as the device_data member; it is null if never set.
     */
    @SerializedName("device_data")
    @Expose
    private DeviceData deviceData;

    public void setCurrentSignInIp(String currentSignInIp) {
        this.currentSignInIp = currentSignInIp;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDeviceData(DeviceData deviceData) {
        this.deviceData = deviceData;
    }
}
