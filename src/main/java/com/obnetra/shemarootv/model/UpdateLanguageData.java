/*
 * Pairs a user id with a language code, mapped to "user_id" and "language_code". It implements
 * Serializable so it can sit inside UpdateLanguageBody's serialized form. Both values are strings
 * with no format check.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateLanguageData implements Serializable {

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("language_code")
    @Expose
    private String languageCode;

    public String getLanguageCode() {
        return languageCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
