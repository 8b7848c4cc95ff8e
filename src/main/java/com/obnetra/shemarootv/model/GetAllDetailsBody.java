/*
 * String fields that Gson turns into a flat JSON object with keys such as content_id, catalog_id,
 * platform_type, region, ts, auth_token and md5. Every value has a plain getter and setter, and
 * nothing is computed here. Key names come from SerializedName, not from the Java field names.
 * With Gson's default settings, fields left null are left out of the output.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAllDetailsBody {
    @SerializedName("content_definition")
    @Expose
    private String contentDefinition;


    @SerializedName("platform_type")
    @Expose
    private String platformType;

    /**
     * These contentId accessors appear before the field's declaration, which Java allows; the
     * field maps to content_id.
     */
    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }

    @SerializedName("content_id")
    @Expose
    private String contentId;

    @SerializedName("catalog_id")
    @Expose
    private String catalogId;

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    @SerializedName("category")
    @Expose
    private String category;
    /**
     * The blank line between the annotations has no effect; both still apply to userAgent.
     */
    @SerializedName("user_agent")

    @Expose
    private String userAgent;
    @SerializedName("ip")
    @Expose
    private String ip;
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("region")
    @Expose
    private String region;

    public String getMd5Key() {
        return md5Key;
    }

    public void setMd5Key(String md5Key) {
        this.md5Key = md5Key;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /**
     * Sent under the key ts and stored as a String, so the seconds value is formatted before it is
     * set.
     */
    @SerializedName("ts")
    @Expose
    private String currentTimeInSeconds;

    @Expose
    @SerializedName("auth_token")
    private String authToken;

    /**
     * Sent under the key md5; this class only stores the value and never computes it.
     */
    @Expose
    @SerializedName("md5")
    private String md5Key;

    public String getContentDefinition() {
        return contentDefinition;
    }

    public void setContentDefinition(String contentDefinition) {
        this.contentDefinition = contentDefinition;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCurrentTimeInSeconds() {
        return currentTimeInSeconds;
    }

    public void setCurrentTimeInSeconds(String currentTimeInSeconds) {
        this.currentTimeInSeconds = currentTimeInSeconds;
    }


}
