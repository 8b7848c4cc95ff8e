/*
 * Three strings read from the JSON keys title_text, positive and negative, each with a getter and
 * setter. Each value stays null when its key is missing from the parsed JSON.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelAlert{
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
