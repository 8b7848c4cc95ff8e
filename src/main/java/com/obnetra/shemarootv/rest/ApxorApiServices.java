/*
 * Declares a single Retrofit endpoint that posts a JSON object, sending device and app ids as
 * query parameters, and returns an RxJava Observable.
 */
package com.obnetra.shemarootv.rest;

import com.google.gson.JsonObject;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ApxorApiServices {


    @POST("/v2/api/APXOR_API_KEY_PLACEHOLDER/external/data")
    Observable<JsonObject> sendDataToApxor(@Query("deviceId") String deviceId, @Query("appId") String appId, @Body JsonObject jsonObject);
}
