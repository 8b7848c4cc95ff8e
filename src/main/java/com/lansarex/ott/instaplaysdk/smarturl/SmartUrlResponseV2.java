package com.lansarex.ott.instaplaysdk.smarturl;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What a smart URL answers: the playback URLs of one item, one per profile/protocol.
 */
public class SmartUrlResponseV2 {
    @SerializedName("playback_urls")
    private List<PlaybackUrl> playbackUrls;

    public List<PlaybackUrl> getPlaybackUrls() {
        return playbackUrls;
    }

    public static class PlaybackUrl {
        @SerializedName("playback_url")
        private String playbackUrl;
        @SerializedName("protocol")
        private String protocol;

        public String getPlaybackUrl() {
            return playbackUrl;
        }

        public String getProtocol() {
            return protocol;
        }
    }
}
