/*
 * Wraps an UpdateLanguageData under the JSON key "data". Both classes are Serializable, so Java
 * serialization of this object also covers its nested data.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateLanguageBody implements Serializable {

    @SerializedName("data")
    @Expose
    private UpdateLanguageData data;

    public UpdateLanguageData getData() {
        return data;
    }

    public void setData(UpdateLanguageData data) {
        this.data = data;
    }
}
