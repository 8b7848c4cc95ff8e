/*
 * Carries the same three string keys as CancelAlert, title_text, positive and negative, but as a
 * distinct type, so an Exit cannot be passed where a CancelAlert is expected. Missing keys leave
 * null.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Exit {
    @SerializedName("negative")
    @Expose
    private String negative;
    @SerializedName("positive")
    @Expose
    private String positive;
    @SerializedName("title_text")
    @Expose
    private String titleText;

    public String getNegative() {
        return negative;
    }

    public String getPositive() {
        return positive;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setNegative(String negative) {
        this.negative = negative;
    }

    public void setPositive(String positive) {
        this.positive = positive;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }
}
