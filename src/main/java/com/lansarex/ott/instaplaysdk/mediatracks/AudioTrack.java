package com.lansarex.ott.instaplaysdk.mediatracks;

/**
 * One audio track of the playing item; trackID selects it in InstaPlayView.setAudioTrack.
 */
public class AudioTrack {
    public final String trackID;
    public final String language;
    public final String label;
    public final String mimeType;
    public final boolean isSelected;

    public AudioTrack(String trackID, String language, String label, String mimeType, boolean isSelected) {
        this.trackID = trackID;
        this.language = language;
        this.label = label;
        this.mimeType = mimeType;
        this.isSelected = isSelected;
    }
}
