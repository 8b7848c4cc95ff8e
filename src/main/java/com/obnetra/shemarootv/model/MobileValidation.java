/*
 * A single flag read by Gson; a missing ext_mobile_number_key leaves it at the primitive default,
 * false.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MobileValidation {

    @SerializedName("ext_mobile_number_key")
    @Expose
    private boolean extMobileNumberKey;

    public boolean getExtMobileNumberKey() {
        return extMobileNumberKey;
    }
}
