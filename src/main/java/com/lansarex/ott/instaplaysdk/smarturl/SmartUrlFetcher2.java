/*
 * Fetches one smart URL asynchronously and reports exactly one outcome per getVideoUrls call. A
 * URL that does not parse, a network failure, a non-2xx status or a body that cannot be parsed all
 * go to onError, and a parsed body goes to onFinished. The request runs on OkHttp's threads, and
 * deliver posts the outcome to the main looper. The listener is read only when the posted task
 * runs, so it may be set after getVideoUrls as long as that happens before delivery.
 */
package com.lansarex.ott.instaplaysdk.smarturl;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Resolves a smart URL: GETs it with the wanted format as query parameter "format" and the token
 * as the Authorization header, off the main thread, and hands the parsed answer (or the failure)
 * to the listener on the main thread.
 */
public class SmartUrlFetcher2 {
    public interface SmartUrlFetcherFinishListener {
        void onFinished(SmartUrlResponseV2 smartUrlResponse);

        void onError(Throwable error);
    }

    /**
     * One static client serves all instances, so they share its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Bound explicitly to the main looper, so an instance can be created on any thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String url;
    private final String format;
    private final String token;
    private SmartUrlFetcherFinishListener listener;

    public SmartUrlFetcher2(String url, String format, String token) {
        this.url = url;
        this.format = format;
        this.token = token;
    }

    public void setOnFinishListener(SmartUrlFetcherFinishListener listener) {
        this.listener = listener;
    }

    public void getVideoUrls() {
        // HttpUrl.parse returns null for malformed text or a scheme other than http/https. That
        // case is reported like any other failure rather than thrown.
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            deliver(null, new IllegalArgumentException("Invalid smart URL: " + url));
            return;
        }
        // addQueryParameter encodes the format value and appends it to any query already in the
        // smart URL.
        Request request = new Request.Builder()
                .url(httpUrl.newBuilder().addQueryParameter("format", format).build())
                .header("Authorization", token)
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx answer is turned into an exception here so it reaches the same
                    // catch and onError path as a parse failure.
                    if (!response.isSuccessful()) {
                        throw new IOException("Smart URL answered HTTP " + response.code());
                    }
                    deliver(new Gson().fromJson(response.body().charStream(), SmartUrlResponseV2.class), null);
                } catch (Exception e) {
                    deliver(null, e);
                } finally {
                    // Closes the response on every path, including failures, so the connection is
                    // released.
                    response.close();
                }
            }
        });
    }

    /**
     * error takes precedence over result. When no listener is set at run time, the outcome is
     * dropped.
     */
    private void deliver(final SmartUrlResponseV2 result, final Throwable error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (error != null) listener.onError(error);
                else listener.onFinished(result);
            }
        });
    }
}
