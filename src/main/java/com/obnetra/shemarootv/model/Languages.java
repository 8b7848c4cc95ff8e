/*
 * Gson model of one language option with a name, code, text and start colour, all kept as strings
 * and null when their key is absent; it has getters only, so its values come just from the parsed
 * JSON.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Languages {

    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("language_code")
    @Expose
    private String languageCode;
    @SerializedName("language_text")
    @Expose
    private String languageText;
    @SerializedName("start_color")
    @Expose
    private String startColor;

    public String getLanguage() {
        return language;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getLanguageText() {
        return languageText;
    }

    public String getStartColor() {
        return startColor;
    }
}
