/*
 * Groups the images of one item as nine ThumbnailImage slots. Each slot is filled by Gson from its
 * own JSON key and is null when that key is missing. Callers get a slot and then its url, so
 * either step can give null.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Thumbnails {

    @SerializedName("large_16_9")
    @Expose
    private ThumbnailImage large169;
    /**
     * The Java name xLarge169 gives the getter getxLarge169, with a lowercase x.
     */
    @SerializedName("xlarge_16_9")
    @Expose
    private ThumbnailImage xLarge169;
    @SerializedName("medium_16_9")
    @Expose
    private ThumbnailImage medium169;
    @SerializedName("large_2_3")
    @Expose
    private ThumbnailImage large23;
    @SerializedName("medium_2_3")
    @Expose
    private ThumbnailImage medium23;
    @SerializedName("subscribed_banner")
    @Expose
    private ThumbnailImage subscribedBanner;
    @SerializedName("non_subscribed_banner")
    @Expose
    private ThumbnailImage nonSubscribedBanner;
    @SerializedName("list_item_banner")
    @Expose
    private ThumbnailImage listItemBanner;
    @SerializedName("list_item_banner_1_1")
    @Expose
    private ThumbnailImage listItemBanner11;

    public ThumbnailImage getLarge169() {
        return large169;
    }

    public ThumbnailImage getxLarge169() {
        return xLarge169;
    }

    public ThumbnailImage getMedium169() {
        return medium169;
    }

    public ThumbnailImage getLarge23() {
        return large23;
    }

    public ThumbnailImage getMedium23() {
        return medium23;
    }

    public ThumbnailImage getSubscribedBanner() {
        return subscribedBanner;
    }

    public ThumbnailImage getNonSubscribedBanner() {
        return nonSubscribedBanner;
    }

    public ThumbnailImage getListItemBanner() {
        return listItemBanner;
    }

    public ThumbnailImage getListItemBanner11() {
        return listItemBanner11;
    }

    /**
     * The only setter, so large169 is the only slot code can fill apart from Gson.
     */
    public void setLarge169(ThumbnailImage large169) {
        this.large169 = large169;
    }
}
