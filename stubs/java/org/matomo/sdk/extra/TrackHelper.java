// Stand-in for the Matomo Android SDK (org.matomo.sdk.extra): fluent builders of screen and event hits.
package org.matomo.sdk.extra;

import org.matomo.sdk.QueryParams;
import org.matomo.sdk.TrackMe;
import org.matomo.sdk.Tracker;

public class TrackHelper {
    private final TrackMe mBaseTrackMe;

    private TrackHelper(TrackMe baseTrackMe) {
        mBaseTrackMe = baseTrackMe;
    }

    public static TrackHelper track(TrackMe baseTrackMe) {
        return new TrackHelper(baseTrackMe);
    }

    /**
     * This stub writes the path into the passed-in TrackMe itself, so later hits built from it
     * keep the path. The Matomo SDK builds each hit on a copy of the base.
     */
    public Screen screen(String path) {
        mBaseTrackMe.set(QueryParams.URL_PATH, path);
        mBaseTrackMe.set(QueryParams.ACTION_NAME, path);
        return new Screen();
    }

    public EventBuilder event(String category, String action) {
        mBaseTrackMe.set(QueryParams.EVENT_CATEGORY, category);
        mBaseTrackMe.set(QueryParams.EVENT_ACTION, action);
        return new EventBuilder();
    }

    public class Screen {
        public void with(Tracker tracker) {
            tracker.track(mBaseTrackMe);
        }
    }

    public class EventBuilder {
        public EventBuilder name(String name) {
            mBaseTrackMe.set(QueryParams.EVENT_NAME, name);
            return this;
        }

        public EventBuilder value(Float value) {
            mBaseTrackMe.set(QueryParams.EVENT_VALUE, value == null ? null : String.valueOf(value));
            return this;
        }

        public void with(Tracker tracker) {
            tracker.track(mBaseTrackMe);
        }
    }
}
