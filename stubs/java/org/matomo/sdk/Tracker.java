// Stand-in for the Matomo Android SDK (org.matomo.sdk): sends each hit as an HTTP GET to the URL
// it was built with, off the main thread, one at a time.
package org.matomo.sdk;

import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Tracker {
    private static final ExecutorService DISPATCHER = Executors.newSingleThreadExecutor();
    private final String mApiUrl;
    private final int mSiteId;
    private String mUserId;

    Tracker(String apiUrl, int siteId) {
        mApiUrl = apiUrl;
        mSiteId = siteId;
    }

    public Tracker setUserId(String userId) {
        mUserId = userId;
        return this;
    }

    public void track(TrackMe trackMe) {
        trackMe.set(QueryParams.SITE_ID, String.valueOf(mSiteId));
        trackMe.set(QueryParams.RECORD, "1");
        if (mUserId != null) trackMe.set(QueryParams.USER_ID, mUserId);
        final String url = mApiUrl + "?" + toQuery(trackMe.toMap());
        // This stub sends each hit at once, one at a time, with no retry. The Matomo SDK instead
        // queues hits and dispatches them in batches on an interval.
        DISPATCHER.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                connection.getResponseCode();
                connection.disconnect();
            } catch (IOException e) {
                Log.w("Matomo", "hit not sent: " + e.getMessage());
            }
        });
    }

    private static String toQuery(Map<String, String> query) {
        StringBuilder builder = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : query.entrySet()) {
                if (builder.length() > 0) builder.append('&');
                builder.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return builder.toString();
    }
}
