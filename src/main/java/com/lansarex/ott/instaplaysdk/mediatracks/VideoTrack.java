package com.lansarex.ott.instaplaysdk.mediatracks;

/**
 * One video track (quality) of the playing item.
 */
public class VideoTrack {
    public final String trackID;
    public final String label;
    public final int width;
    public final int height;
    public final int bitrate;
    public final boolean isSelected;

    public VideoTrack(String trackID, String label, int width, int height, int bitrate, boolean isSelected) {
        this.trackID = trackID;
        this.label = label;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.isSelected = isSelected;
    }
}
