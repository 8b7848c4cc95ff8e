/*
 * Holds one content item as Gson reads it from JSON. Each field is filled from the key in its
 * SerializedName annotation and is left null, or 0 for the int, when the key is absent. Callers
 * read it through getters, and a few fields can also be changed through setters. It passes between
 * Android components as a Parcelable by turning the whole object into one Gson JSON string and
 * back. The parcel therefore uses the same keys as the JSON, and a field added to the class
 * travels with no parcel code to change.
 */
package com.obnetra.shemarootv.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Item implements Parcelable {

    @SerializedName("access_control")
    @Expose
    private AccessControl accessControl;
    /**
     * Null, not empty, when the JSON has no audio_languages key; the same holds for genres.
     */
    @SerializedName("audio_languages")
    @Expose
    private List<String> audioLanguages;
    @SerializedName("genres")
    @Expose
    private List<String> genres;
    @SerializedName("bg_image_url")
    @Expose
    private String bgImageUrl;
    @SerializedName("catalog_id")
    @Expose
    private String catalogId;
    @SerializedName("catalog_name")
    @Expose
    private String catalogName;
    @SerializedName("content_definition")
    @Expose
    private String contentDefinition;
    @SerializedName("content_id")
    @Expose
    private String contentId;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("display_title")
    @Expose
    private String displayTitle;
    /**
     * Duration arrives twice: as text here and as a number in duration below; nothing here keeps
     * the two in step.
     */
    @SerializedName("duration_string")
    @Expose
    private String durationString;
    @SerializedName("episode_number")
    @Expose
    private String episodeNumber;
    @SerializedName("friendly_id")
    @Expose
    private String friendlyId;
    @SerializedName("item_caption")
    @Expose
    private String itemCaption;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("listitem_id")
    @Expose
    private String listItemId;
    @SerializedName("ml_item_caption")
    @Expose
    private String mlItemCaption;
    @SerializedName("ml_synopsis")
    @Expose
    private String mlSynopsis;
    @SerializedName("ml_title")
    @Expose
    private String mlTitle;
    @SerializedName("play_back_time")
    @Expose
    private String playBackTime;
    @SerializedName("show_theme_id")
    @Expose
    private String showThemeId;
    @SerializedName("smart_url")
    @Expose
    private String smartUrl;
    @SerializedName("start_duration")
    @Expose
    private String startDuration;
    @SerializedName("theme")
    @Expose
    private String theme;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The m prefix is only in the Java name; the JSON key is release_date_string and the getter is
     * getmReleaseDateString.
     */
    @SerializedName("release_date_string")
    @Expose
    private String mReleaseDateString;
    @SerializedName("catalog_object")
    @Expose
    private CatalogObject catalogObject;
    /**
     * Boxed, so it is null when absent; unboxing it into an int then throws NullPointerException.
     */
    @SerializedName("duration")
    @Expose
    private Integer duration;
    @SerializedName("guideline")
    @Expose
    private Guideline guideline;
    /**
     * Also boxed: it can be null, true or false, so using it directly as a condition throws when
     * the key was missing.
     */
    @SerializedName("guideline_info")
    @Expose
    private Boolean guidelineInfo;
    /**
     * Null when the key is absent; the ml_item_additional_data map below has the same shape.
     */
    @SerializedName("item_additional_data")
    @Expose
    private Map<String, ArrayList<String>> itemAdditionalData;
    @SerializedName("ml_item_additional_data")
    @Expose
    private Map<String, ArrayList<String>> mlItemAdditionalData;
    @SerializedName("play_url")
    @Expose
    private PlayUrl playUrl;
    @SerializedName("preview")
    @Expose
    private Preview preview;
    @SerializedName("thumbnails")
    @Expose
    private Thumbnails thumbnails;
    /**
     * Primitive, so a missing total_percentage reads as 0, the same as a real 0.
     */
    @SerializedName("total_percentage")
    @Expose
    private int totalPercentage;

    public AccessControl getAccessControl() {
        return accessControl;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's change shows in this item and in
     * its next parcel; the map getters behave the same way.
     */
    public List<String> getAudioLanguages() {
        return audioLanguages;
    }

    public List<String> getGenres() {
        return genres;
    }

    public String getBgImageUrl() {
        return bgImageUrl;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public String getContentDefinition() {
        return contentDefinition;
    }

    public String getContentId() {
        return contentId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getDurationString() {
        return durationString;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getFriendlyId() {
        return friendlyId;
    }

    public String getItemCaption() {
        return itemCaption;
    }

    public String getLanguage() {
        return language;
    }

    public String getListItemId() {
        return listItemId;
    }

    public String getMlItemCaption() {
        return mlItemCaption;
    }

    public String getMlSynopsis() {
        return mlSynopsis;
    }

    public String getMlTitle() {
        return mlTitle;
    }

    public String getPlayBackTime() {
        return playBackTime;
    }

    public String getShowThemeId() {
        return showThemeId;
    }

    public String getSmartUrl() {
        return smartUrl;
    }

    public String getStartDuration() {
        return startDuration;
    }

    public String getTheme() {
        return theme;
    }

    public String getTitle() {
        return title;
    }

    public String getmReleaseDateString() {
        return mReleaseDateString;
    }

    public CatalogObject getCatalogObject() {
        return catalogObject;
    }

    public Integer getDuration() {
        return duration;
    }

    public Guideline getGuideline() {
        return guideline;
    }

    public Boolean getGuidelineInfo() {
        return guidelineInfo;
    }

    public Map<String, ArrayList<String>> getItemAdditionalData() {
        return itemAdditionalData;
    }

    public Map<String, ArrayList<String>> getMlItemAdditionalData() {
        return mlItemAdditionalData;
    }

    public PlayUrl getPlayUrl() {
        return playUrl;
    }

    public Preview getPreview() {
        return preview;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public int getTotalPercentage() {
        return totalPercentage;
    }

    /**
     * Setters exist for only part of the fields; the rest are set only when Gson fills them.
     */
    public void setAccessControl(AccessControl accessControl) {
        this.accessControl = accessControl;
    }

    public void setAudioLanguages(List<String> audioLanguages) {
        this.audioLanguages = audioLanguages;
    }

    public void setGenres(List<String> genres) {
        this.genres = genres;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setItemCaption(String itemCaption) {
        this.itemCaption = itemCaption;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMlItemCaption(String mlItemCaption) {
        this.mlItemCaption = mlItemCaption;
    }

    public void setMlSynopsis(String mlSynopsis) {
        this.mlSynopsis = mlSynopsis;
    }

    public void setMlTitle(String mlTitle) {
        this.mlTitle = mlTitle;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCatalogObject(CatalogObject catalogObject) {
        this.catalogObject = catalogObject;
    }

    public void setGuideline(Guideline guideline) {
        this.guideline = guideline;
    }

    public void setGuidelineInfo(Boolean guidelineInfo) {
        this.guidelineInfo = guidelineInfo;
    }

    public void setPreview(Preview preview) {
        this.preview = preview;
    }

    public void setThumbnails(Thumbnails thumbnails) {
        this.thumbnails = thumbnails;
    }

    /**
     * Must read exactly what writeToParcel writes: one string, parsed back with a fresh Gson.
     */
    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            // Every field comes back from its JSON key; fields that were null were left out by the
            // default Gson when written, so they come back null.
            return new Gson().fromJson(in.readString(), Item.class);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the parcel holds only a string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson reads every field by reflection, nested objects included, so each nested type must
        // also be one Gson can write; flags are not used.
        dest.writeString(new Gson().toJson(this));
    }
}
