// Stand-in for the Matomo Android SDK (org.matomo.sdk): the query parameters of one hit.
package org.matomo.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class TrackMe {
    private final Map<String, String> mQuery = new LinkedHashMap<>();

    public synchronized TrackMe set(String key, String value) {
        if (value == null) mQuery.remove(key);
        else mQuery.put(key, value);
        return this;
    }

    public TrackMe set(QueryParams key, String value) {
        return set(key.toString(), value);
    }

    public synchronized Map<String, String> toMap() {
        return new LinkedHashMap<>(mQuery);
    }
}
