/*
 * Event carrying one boolean result, fixed at construction and read back through isVideoPlayed().
 */
package com.obnetra.shemarootv.events;

public class ContinueWatchingEvent {
    private boolean isSuccess = false;

    public ContinueWatchingEvent(boolean loginSuccess) {
        isSuccess = loginSuccess;
    }

    public boolean isVideoPlayed() {
        return isSuccess;
    }
}
