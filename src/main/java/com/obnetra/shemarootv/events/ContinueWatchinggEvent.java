/*
 * Same shape as ContinueWatchingEvent: one boolean given to the constructor, returned by
 * isVideoPlayed() and never changed.
 */
package com.obnetra.shemarootv.events;

public class ContinueWatchinggEvent {
    private boolean isSuccess = false;

    public ContinueWatchinggEvent(boolean loginSuccess) {
        isSuccess = loginSuccess;
    }

    public boolean isVideoPlayed() {
        return isSuccess;
    }
}
