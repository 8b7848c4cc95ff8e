package com.lansarex.ott.instaplaysdk.mediatracks;

/**
 * One video track (quality) of the playing item.
 */
public class VideoTrack {
    public final String trackID;

    public VideoTrack(String trackID) {
        this.trackID = trackID;
    }
}
