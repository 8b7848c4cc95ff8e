/*
 * Holds access and advertising rules for a piece of content: Gson fills it from JSON keys such as
 * is_free, login_required and premium_tag, and four nested settings objects hold per-slot ad
 * configuration. Every field is a nullable wrapper or reference, so a key missing from the JSON
 * stays null rather than false. As a Parcelable it writes and reads its four Boolean flags as
 * single bytes in one fixed order. equals and hashCode work over the same set of seven fields.
 */
package com.obnetra.shemarootv.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AccessControl implements Parcelable {
    @Expose
    @SerializedName("is_free")
    private Boolean isFree;

    @Expose
    @SerializedName("login_required")
    private Boolean loginRequired;

    @Expose
    @SerializedName("ads_available")
    private Boolean adsAvailable;

    /**
     * Nested ad settings objects; each stays null when its key is absent from the JSON.
     */
    @Expose
    @SerializedName("pre_role_settings")
    private PreRoleSettings preRoleSettings;
    @Expose
    @SerializedName("post_role_settings")
    private PostRoleSettings postRoleSettings;
    @Expose
    @SerializedName("overlay_settings")
    private OverlaySettings overlaySettings;

    @Expose
    @SerializedName("mid_role_settings")
    private MidRoleSettings midRoleSettings;

    /**
     * Filled from the premium_tag key and reached through getPremium and setPremium.
     */
    @Expose
    @SerializedName("premium_tag")
    private Boolean isPremium;

    public Boolean getAdsAvailable() {
        return adsAvailable;
    }

    public Boolean getIsFree() {
        return isFree;
    }

    public Boolean getLoginRequired() {
        return loginRequired;
    }

    public MidRoleSettings getMidRoleSettings() {
        return midRoleSettings;
    }

    public OverlaySettings getOverlaySettings() {
        return overlaySettings;
    }

    public PostRoleSettings getPostRoleSettings() {
        return postRoleSettings;
    }

    public PreRoleSettings getPreRoleSettings() {
        return preRoleSettings;
    }

    public Boolean getPremium() {
        return isPremium;
    }

    public void setAdsAvailable(Boolean adsAvailable) {
        this.adsAvailable = adsAvailable;
    }

    public void setIsFree(Boolean is_free) {
        this.isFree = is_free;
    }

    public void setLoginRequired(Boolean login_required) {
        this.loginRequired = login_required;
    }

    public void setMidRoleSettings(MidRoleSettings mid_role_settings) {
        this.midRoleSettings = mid_role_settings;
    }

    public void setOverlaySettings(OverlaySettings overlay_settings) {
        this.overlaySettings = overlay_settings;
    }

    public void setPostRoleSettings(PostRoleSettings post_role_settings) {
        this.postRoleSettings = post_role_settings;
    }

    public void setPreRoleSettings(PreRoleSettings pre_role_settings) {
        this.preRoleSettings = pre_role_settings;
    }

    public void setPremium(Boolean premium) {
        isPremium = premium;
    }

    @Override
    public boolean equals(Object o) {
        // Identity and exact-class checks come first, so a subclass instance never equals a base
        // instance.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccessControl that = (AccessControl) o;
        // Objects.equals is null-safe, so two instances whose fields are both null compare equal;
        // isPremium is not among the compared fields.
        return Objects.equals(isFree, that.isFree) && Objects.equals(loginRequired, that.loginRequired) && Objects.equals(adsAvailable, that.adsAvailable) && Objects.equals(preRoleSettings, that.preRoleSettings) && Objects.equals(postRoleSettings, that.postRoleSettings) && Objects.equals(overlaySettings, that.overlaySettings) && Objects.equals(midRoleSettings, that.midRoleSettings);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal instances get equal hashes.
        return Objects.hash(isFree, loginRequired, adsAvailable, preRoleSettings, postRoleSettings, overlaySettings, midRoleSettings);
    }

    /**
     * Leaves every field null until Gson or the setters fill it.
     */
    public AccessControl() {
    }

    /**
     * Reads four bytes in the order writeToParcel writes them: isFree, isPremium, loginRequired,
     * adsAvailable. Byte 0 becomes null, 1 becomes true and anything else false; for example bytes
     * 1, 0, 2, 1 give true, null, false, true.
     */
    public AccessControl(Parcel in) {
        byte tmpIsFree = in.readByte();
        isFree = tmpIsFree == 0 ? null : tmpIsFree == 1;
        byte tmpIsPremium = in.readByte();
        isPremium = tmpIsPremium == 0 ? null : tmpIsPremium == 1;
        byte tmpLoginRequired = in.readByte();
        loginRequired = tmpLoginRequired == 0 ? null : tmpLoginRequired == 1;
        byte tmpAdsAvailable = in.readByte();
        adsAvailable = tmpAdsAvailable == 0 ? null : tmpAdsAvailable == 1;
    }

    /**
     * Android rebuilds instances and arrays from a Parcel through this public static field.
     */
    public static final Creator<AccessControl> CREATOR = new Creator<AccessControl>() {
        @Override
        public AccessControl createFromParcel(Parcel in) {
            return new AccessControl(in);
        }

        @Override
        public AccessControl[] newArray(int size) {
            return new AccessControl[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes each nullable Boolean as a three-state byte, null 0, true 1, false 2, so null
     * survives the round trip. Any reordering here needs the same change in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isFree == null ? 0 : isFree ? 1 : 2));
        dest.writeByte((byte) (isPremium == null ? 0 : isPremium ? 1 : 2));
        dest.writeByte((byte) (loginRequired == null ? 0 : loginRequired ? 1 : 2));
        dest.writeByte((byte) (adsAvailable == null ? 0 : adsAvailable ? 1 : 2));
    }
}
