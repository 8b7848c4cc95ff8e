/*
 * Gson model of an error body whose "error" key holds an ErrorDetail; the getter returns null when
 * the key is absent.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    @SerializedName("error")
    @Expose
    private ErrorDetail error;

    public ErrorDetail getError() {
        return error;
    }
}
