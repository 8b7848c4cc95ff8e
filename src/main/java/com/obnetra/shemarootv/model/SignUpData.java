/*
 * Envelope holding the SignUpDetailsData found under the JSON "data" key; it stays null when that
 * key is absent.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignUpData
{

    @SerializedName("data")
    @Expose
    private SignUpDetailsData data;

    public SignUpDetailsData getData() {
        return data;
    }

    public void setData(SignUpDetailsData data) {
        this.data = data;
    }

}
