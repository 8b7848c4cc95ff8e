/*
 * Envelope that holds a VerifyOTP under the JSON key "data", left null when that key is missing.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyOtpData
{

    @SerializedName("data")
    @Expose
    private VerifyOTP data;

    public VerifyOTP getData() {
        return data;
    }

    public void setData(VerifyOTP data) {
        this.data = data;
    }

}
