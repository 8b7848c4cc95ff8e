package com.obnetra.shemarootv.rest;

import android.content.Context;

import com.obnetra.shemarootv.BuildConfig;

/**
 * Retrofit holder for the Tata Sky login call; same host setting as RestClient.
 */
public class TataSkyRestClient {

    private final TataSkyApiServices mApiService;

    public TataSkyRestClient(Context context) {
        mApiService = RestClient.buildRetrofit(BuildConfig.BASE_URL).create(TataSkyApiServices.class);
    }

    public TataSkyApiServices getApiService() {
        return mApiService;
    }
}
