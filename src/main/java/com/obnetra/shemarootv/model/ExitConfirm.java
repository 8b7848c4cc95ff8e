/*
 * Like Exit but with only title_text and positive. With Gson's default settings a negative key in
 * the JSON is simply ignored, because no field maps to it.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExitConfirm {
    @SerializedName("positive")
    @Expose
    private String positive;
    @SerializedName("title_text")
    @Expose
    private String titleText;

    public String getPositive() {
        return positive;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setPositive(String positive) {
        this.positive = positive;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }
}
