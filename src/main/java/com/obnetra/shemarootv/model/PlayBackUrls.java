/*
 * Describes one playback variant that Gson builds from JSON: the playback URL together with its
 * protocol, profile, label, display name, size, status, bitrate fields and video dimensions. Every
 * field is a String taken as received, so callers parse any numeric text themselves. It is a plain
 * model with no Parcelable support.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayBackUrls {

    /**
     * Both bitrate fields are Strings; for example, "800" must go through Integer.parseInt before
     * any comparison, and parseInt throws NumberFormatException when the value is null or not a
     * number.
     */
    @SerializedName("abitrate")
    @Expose
    private String abitrate;
    /**
     * display_name and label come from separate JSON keys, and nothing here keeps them consistent
     * with each other.
     */
    @SerializedName("display_name")
    @Expose
    private String display_name;
    @SerializedName("label")
    @Expose
    private String label;
    /**
     * Null when "playback_url" is missing; nothing here checks that the value is a well-formed
     * URL.
     */
    @SerializedName("playback_url")
    @Expose
    private String playbackUrl;
    @SerializedName("profile")
    @Expose
    private String profile;
    @SerializedName("protocol")
    @Expose
    private String protocol;
    @SerializedName("size")
    @Expose
    private String size;
    /**
     * Stored as the raw status text; no set of allowed values is checked here.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("vbitrate")
    @Expose
    private String vbitrate;
    /**
     * Height and width arrive as text; a width of "1280" has to be parsed before it can be used to
     * compute an aspect ratio.
     */
    @SerializedName("vheight")
    @Expose
    private String vheight;
    @SerializedName("vwidth")
    @Expose
    private String vwidth;

    public String getAbitrate() {
        return abitrate;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getLabel() {
        return label;
    }

    public String getPlaybackUrl() {
        return playbackUrl;
    }

    public String getProfile() {
        return profile;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getSize() {
        return size;
    }

    public String getStatus() {
        return status;
    }

    public String getVbitrate() {
        return vbitrate;
    }

    public String getVheight() {
        return vheight;
    }

    public String getVwidth() {
        return vwidth;
    }

    public void setAbitrate(String abitrate) {
        this.abitrate = abitrate;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPlaybackUrl(String playbackUrl) {
        this.playbackUrl = playbackUrl;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVbitrate(String vbitrate) {
        this.vbitrate = vbitrate;
    }

    public void setVheight(String vheight) {
        this.vheight = vheight;
    }

    public void setVwidth(String vwidth) {
        this.vwidth = vwidth;
    }
}
