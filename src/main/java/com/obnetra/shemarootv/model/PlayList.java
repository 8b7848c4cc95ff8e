/*
 * Two strings, name and pos, read from JSON; pos is text, so any numeric use needs parsing by the
 * caller.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayList {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("pos")
    @Expose
    private String pos;

    public String getName() {
        return name;
    }

    public String getPos() {
        return pos;
    }
}
