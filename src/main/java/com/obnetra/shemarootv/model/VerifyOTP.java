/*
 * Holds a mobile number, user id and otp value, mapped by Gson to "mobile_number", "user_id" and
 * "otp". All are kept as strings, so leading zeros in a number or code survive unchanged.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyOTP
{

    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("otp")
    @Expose
    private String otp;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getOtp() {
        return otp;
    }

    public String getUserId() {
        return userId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Prints all three fields; a null field appears as the text null inside the quotes, for
     * example otp='null'.
     */
    @Override
    public String toString() {
        return "VerifyOTP{" +
                "mobileNumber='" + mobileNumber + '\'' +
                ", userId='" + userId + '\'' +
                ", otp='" + otp + '\'' +
                '}';
    }
}
