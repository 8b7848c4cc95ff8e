/*
 * Gson model that wraps a response's "data" array as Datum records; the list is null when the key
 * is missing.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivePlan {

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
