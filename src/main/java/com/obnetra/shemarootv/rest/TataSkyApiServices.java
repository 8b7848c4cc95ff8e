package com.obnetra.shemarootv.rest;

import com.google.gson.JsonObject;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

public interface TataSkyApiServices {

    /**
     * Logs the device in with the token the Tata Sky app handed over; the reply carries
     * data.SubscriberId.
     */
    @POST("/tatasky/v1/login")
    Observable<JsonObject> loginToTataSky(@Header("Authorization") String authorization,
                                          @Header("platform") String platform,
                                          @Header("Content-Type") String contentType,
                                          @Header("app-name") String appName,
                                          @Header("x-api-key") String apiKey,
                                          @Body JsonObject postData);
}
