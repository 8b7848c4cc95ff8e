package com.obnetra.shemarootv.rest;

import android.content.Context;
import android.text.TextUtils;

import com.obnetra.shemarootv.BuildConfig;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit holder for the backend. The JVM system property "shemarootv.host" (e.g.
 * "http://127.0.0.1:8088/") replaces BuildConfig.BASE_URL when set.
 */
public class RestClient {

    public static final String HOST_PROPERTY = "shemarootv.host";

    private static final OkHttpClient mOkHttpClient = new OkHttpClient();

    private final ApiService mApiService;

    public RestClient(Context context) {
        mApiService = buildRetrofit(BuildConfig.BASE_URL).create(ApiService.class);
    }

    public ApiService getApiService() {
        return mApiService;
    }

    /**
     * The configured host when the property is set, else the given default.
     */
    static String getBaseUrl(String defaultUrl) {
        String host = System.getProperty(HOST_PROPERTY);
        return TextUtils.isEmpty(host) ? defaultUrl : host;
    }

    static Retrofit buildRetrofit(String defaultUrl) {
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl(defaultUrl))
                .client(mOkHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
