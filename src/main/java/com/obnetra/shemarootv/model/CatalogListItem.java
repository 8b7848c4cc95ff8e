/*
 * Gson model of one entry in a catalog listing, filled by matching each @SerializedName key to its
 * field. An entry can nest more entries of the same type through catalog_list_items, so a whole
 * tree of rows and items is parsed in one pass. A catalog object, a list item object, plans and
 * programs can hang off any level of that tree. Fields whose keys are absent stay null, or 0 for
 * the two int fields. Setters let callers build or adjust entries by hand, but not every field has
 * one.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CatalogListItem {

    /**
     * Access rules for this entry; null when the JSON has no access_control object.
     */
    @SerializedName("access_control")
    @Expose
    private AccessControl accessControl;
    @SerializedName("ad_url")
    @Expose
    private String adUrl;
    @SerializedName("background_image_url")
    @Expose
    private String backgroundImageUrl;
    /**
     * Catalog and content ids are kept as the strings that were sent, so no numeric parsing or
     * overflow can happen here.
     */
    @SerializedName("catalog_id")
    @Expose
    private String catalogID;
    @SerializedName("content_definition")
    @Expose
    private String contentDefinition;
    @SerializedName("content_id")
    @Expose
    private String contentID;
    /**
     * display_title and ml_display_title are separate keys; each getter returns only its own field
     * and does not fall back to the other.
     */
    @SerializedName("display_title")
    @Expose
    private String displayTitle;
    @SerializedName("home_link")
    @Expose
    private String homeLink;
    @SerializedName("item_caption")
    @Expose
    private String itemCaption;
    @SerializedName("layout_type")
    @Expose
    private String layoutType;
    /**
     * The ml_ fields mirror the caption, synopsis, title and display title under their own keys;
     * nothing here copies values between a plain field and its ml_ twin.
     */
    @SerializedName("ml_item_caption")
    @Expose
    private String mlItemCaption;
    @SerializedName("ml_synopsis")
    @Expose
    private String mlSynopsis;
    @SerializedName("ml_title")
    @Expose
    private String mlTitle;
    @SerializedName("ml_display_title")
    @Expose
    private String ml_display_title;
    @SerializedName("theme")
    @Expose
    private String theme;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * filter_type and menu_link have setters below, but this class offers no getters for them.
     */
    @SerializedName("filter_type")
    @Expose
    private String filterType;
    @SerializedName("friendly_id")
    @Expose
    private String friendlyId;
    @SerializedName("menu_link")
    @Expose
    private String menuLink;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Playback time is a string, not a number, so callers must parse it; a missing key gives null
     * rather than zero.
     */
    @SerializedName("play_back_time")
    @Expose
    private String playBackTime;
    @SerializedName("show_theme_id")
    @Expose
    private String showThemeId;
    /**
     * Child entries of this same type; Gson recurses into each one, so the depth follows the JSON.
     * The list is null, not empty, when the key is absent.
     */
    @SerializedName("catalog_list_items")
    @Expose
    private List<CatalogListItem> catalogListItems;
    @SerializedName("catalog_object")
    @Expose
    private CatalogObject catalogObject;
    @SerializedName("list_item_object")
    @Expose
    private ListItemObject listItemObject;
    @SerializedName("plans")
    @Expose
    private List<Plan> plans;
    @SerializedName("programs")
    @Expose
    private List<Item> programs;
    /**
     * The int fields default to 0 when the key is missing, so a sent 0 cannot be told apart from
     * an absent key.
     */
    @SerializedName("serial_num")
    @Expose
    private int serialNum;
    /**
     * Whole-number percentage; a fractional JSON value such as 42.5 cannot fill an int field, and
     * Gson throws a parse exception.
     */
    @SerializedName("total_percentage")
    @Expose
    private int totalPercentage;
    @SerializedName("thumbnails")
    @Expose
    private Thumbnails thumbnails;

    public AccessControl getAccessControl() {
        return accessControl;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public String getCatalogID() {
        return catalogID;
    }

    public String getContentDefinition() {
        return contentDefinition;
    }

    public String getContentID() {
        return contentID;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getHomeLink() {
        return homeLink;
    }

    public String getItemCaption() {
        return itemCaption;
    }

    public String getLayoutType() {
        return layoutType;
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

    public String getMl_display_title() {
        return ml_display_title;
    }

    public String getTheme() {
        return theme;
    }

    public String getTitle() {
        return title;
    }

    public String getFriendlyId() {
        return friendlyId;
    }

    public String getMessage() {
        return message;
    }

    public String getPlayBackTime() {
        return playBackTime;
    }

    public String getShowThemeId() {
        return showThemeId;
    }

    /**
     * Returns the list Gson built, not a copy, so changes made by a caller are seen by every
     * holder of this entry.
     */
    public List<CatalogListItem> getCatalogListItems() {
        return catalogListItems;
    }

    public CatalogObject getCatalogObject() {
        return catalogObject;
    }

    public ListItemObject getListItemObject() {
        return listItemObject;
    }

    public List<Plan> getPlans() {
        return plans;
    }

    public List<Item> getPrograms() {
        return programs;
    }

    public int getSerialNum() {
        return serialNum;
    }

    public int getTotalPercentage() {
        return totalPercentage;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    /**
     * Each setter stores the reference it is given; passing null clears the field.
     */
    public void setAccessControl(AccessControl accessControl) {
        this.accessControl = accessControl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public void setCatalogID(String catalogID) {
        this.catalogID = catalogID;
    }

    public void setContentDefinition(String contentDefinition) {
        this.contentDefinition = contentDefinition;
    }

    public void setContentID(String contentID) {
        this.contentID = contentID;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public void setHomeLink(String homeLink) {
        this.homeLink = homeLink;
    }

    public void setItemCaption(String itemCaption) {
        this.itemCaption = itemCaption;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public void setMlItemCaption(String mlItemCaption) {
        this.mlItemCaption = mlItemCaption;
    }

    public void setMlTitle(String mlTitle) {
        this.mlTitle = mlTitle;
    }

    public void setMl_display_title(String ml_display_title) {
        this.ml_display_title = ml_display_title;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public void setFriendlyId(String friendlyId) {
        this.friendlyId = friendlyId;
    }

    public void setMenuLink(String menuLink) {
        this.menuLink = menuLink;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPlayBackTime(String playBackTime) {
        this.playBackTime = playBackTime;
    }

    public void setShowThemeId(String showThemeId) {
        this.showThemeId = showThemeId;
    }

    public void setCatalogObject(CatalogObject catalogObject) {
        this.catalogObject = catalogObject;
    }

    public void setSerialNum(int serialNum) {
        this.serialNum = serialNum;
    }

    public void setTotalPercentage(int totalPercentage) {
        this.totalPercentage = totalPercentage;
    }

    public void setThumbnails(Thumbnails thumbnails) {
        this.thumbnails = thumbnails;
    }
}
