/*
 * Gson model of the "data" object that several response wrappers share. It covers content details,
 * stream and audio URLs, sessions, orders and payments, user info and nested catalog items, so any
 * one response fills only some fields and leaves the rest null or false. It is Parcelable through
 * a JSON round trip: writeToParcel stores the whole object as one Gson string and CREATOR parses
 * that string back. The two must stay in step, and every nested type must survive Gson in both
 * directions.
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

public class Data implements Parcelable {

    /**
     * Access rules for this content; null when the JSON has no access_control object.
     */
    @SerializedName("access_control")
    @Expose
    private AccessControl accessControl;
    @SerializedName("adaptive_url")
    @Expose
    private String adaptiveUrl;
    @SerializedName("audio_url")
    @Expose
    private String audioUrl;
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
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("display_title")
    @Expose
    private String displayTitle;
    /**
     * The expiry date stays a raw string; no date parsing happens here.
     */
    @SerializedName("expiry_date")
    @Expose
    private String expiryDate;
    @SerializedName("google_product_id")
    @Expose
    private String googleProductID;
    @SerializedName("item_caption")
    @Expose
    private String itemCaption;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("layout_type")
    @Expose
    private String layoutType;
    @SerializedName("ml_display_title")
    @Expose
    private String mlDisplayTitle;
    @SerializedName("ml_item_caption")
    @Expose
    private String mlItemCaption;
    @SerializedName("ml_synopsis")
    @Expose
    private String mlSynopsis;
    @SerializedName("ml_title")
    @Expose
    private String mlTitle;
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("qr_data")
    @Expose
    private String qrData;
    /**
     * session and session_id are separate keys, and each getter returns only its own field.
     */
    @SerializedName("session")
    @Expose
    private String session;
    @SerializedName("session_id")
    @Expose
    private String sessionId;
    @SerializedName("smart_url")
    @Expose
    private String smartUrl;
    @SerializedName("stream_key")
    @Expose
    private String streamKey;
    @SerializedName("theme")
    @Expose
    private String theme;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("transaction_id")
    @Expose
    private String transactionId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * Held under an m-prefixed name, so its getter is getmReleaseDateString and not a plain
     * getReleaseDateString.
     */
    @SerializedName("release_date_string")
    @Expose
    private String mReleaseDateString;
    @SerializedName("audio_languages")
    @Expose
    private List<String> audioLanguages;
    @SerializedName("genres")
    @Expose
    private List<String> genres;
    @SerializedName("catalog_list_items")
    @Expose
    private List<CatalogListItem> catalogListItems;
    @SerializedName("catalog_object")
    @Expose
    private CatalogObject catalogObject;
    /**
     * Declared as Object, so Gson fills it with generic JSON shapes: maps, lists, Double, String
     * or Boolean, depending on what the server sends. Callers must inspect its runtime type.
     */
    @SerializedName("coupon_info")
    @Expose
    private Object couponInfo;
    @SerializedName("guideline")
    @Expose
    private Guideline guideline;
    /**
     * A Boolean object with three states: null when the key is absent, otherwise true or false.
     */
    @SerializedName("guideline_info")
    @Expose
    private Boolean guidelineInfo;
    /**
     * Maps each key to a list of strings. A JSON value that is not an array under a key makes Gson
     * throw a parse exception for the whole object.
     */
    @SerializedName("item_additional_data")
    @Expose
    private Map<String, ArrayList<String>> itemAdditionalData;
    @SerializedName("ml_item_additional_data")
    @Expose
    private Map<String, ArrayList<String>> mlItemAdditionalData;
    @SerializedName("items")
    @Expose
    private List<Item> items;
    @SerializedName("params_hash2")
    @Expose
    private ParamsHash2 paramsHash2;
    @SerializedName("payment_info")
    @Expose
    private List<PaymentInfo> paymentInfo;
    /**
     * An Integer rather than an int, so an absent percentage reads as null and can be told apart
     * from a sent 0.
     */
    @SerializedName("percentage")
    @Expose
    private Integer percentage;
    @SerializedName("play_url")
    @Expose
    private PlayUrl playUrl;
    @SerializedName("playlists")
    @Expose
    private List<PlayList> playlists;
    @SerializedName("preview")
    @Expose
    private Preview preview;
    @SerializedName("price_tag")
    @Expose
    private PriceTag priceTag;
    @SerializedName("thumbnails")
    @Expose
    private Thumbnails thumbnails;
    @SerializedName("user_info")
    @Expose
    private UserInfo userInfo;
    /**
     * Primitive booleans default to false when their keys are missing.
     */
    @SerializedName("has_audio_url")
    @Expose
    private boolean hasAudioUrl;
    @SerializedName("is_subscribed")
    @Expose
    private boolean subscribed;

    public AccessControl getAccessControl() {
        return accessControl;
    }

    public String getAdaptiveUrl() {
        return adaptiveUrl;
    }

    /**
     * The getter names differ from the field names, as in getAudio_url and isHas_audio_url, so
     * search by getter when tracing uses.
     */
    public String getAudio_url() {
        return audioUrl;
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

    public String getDescription() {
        return description;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getGoogleProductID() {
        return googleProductID;
    }

    public String getItemCaption() {
        return itemCaption;
    }

    public String getLanguage() {
        return language;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public String getMlDisplayTitle() {
        return mlDisplayTitle;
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

    public String getOrderId() {
        return orderId;
    }

    public String getQrData() {
        return qrData;
    }

    public String getSession() {
        return session;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSmartUrl() {
        return smartUrl;
    }

    public String getStreamKey() {
        return streamKey;
    }

    public String getTheme() {
        return theme;
    }

    public String getTitle() {
        return title;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getUserId() {
        return userId;
    }

    public String getmReleaseDateString() {
        return mReleaseDateString;
    }

    public List<String> getAudioLanguages() {
        return audioLanguages;
    }

    public List<String> getGenres() {
        return genres;
    }

    public List<CatalogListItem> getCatalogListItems() {
        return catalogListItems;
    }

    public CatalogObject getCatalogObject() {
        return catalogObject;
    }

    public Object getCouponInfo() {
        return couponInfo;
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

    public List<Item> getItems() {
        return items;
    }

    public ParamsHash2 getParamsHash2() {
        return paramsHash2;
    }

    public List<PaymentInfo> getPaymentInfo() {
        return paymentInfo;
    }

    public Integer getPercentage() {
        return percentage;
    }

    public PlayUrl getPlayUrl() {
        return playUrl;
    }

    public List<PlayList> getPlaylists() {
        return playlists;
    }

    public Preview getPreview() {
        return preview;
    }

    public PriceTag getPriceTag() {
        return priceTag;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isHas_audio_url() {
        return hasAudioUrl;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    /**
     * Returns null instead of throwing when there is no price tag, so callers need only one null
     * check, not two.
     */
    public String getPriceTagPlanId() {
        return priceTag == null ? null : priceTag.getPlanId();
    }

    /**
     * Rebuilds a Data from the single JSON string that writeToParcel wrote, so any change to the
     * write format must be mirrored here.
     */
    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            // Gson parses by the @SerializedName keys, which are also the keys it writes, so the
            // field names round-trip unchanged.
            return new Gson().fromJson(in.readString(), Data.class);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only a string and carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A default Gson ignores @Expose and writes every non-static, non-transient field. Typed
        // fields come back intact; for example, a percentage of 75 is written as "percentage":75
        // and read back as the Integer 75. couponInfo is different: a number 5 comes back as the
        // Double 5.0.
        dest.writeString(new Gson().toJson(this));
    }
}
