/*
 * Holds one price string per payment channel, each read from its own JSON key, and is nested
 * inside both Payment and Plan. It is Parcelable: the Parcel constructor and writeToParcel handle
 * seven string fields in the same order, and Payment rebuilds it through CREATOR. Prices are kept
 * as strings, so any formatting or parsing is up to callers.
 */
package com.obnetra.shemarootv.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PgPrice implements Parcelable {

    /**
     * Each price is a String taken as it arrives in the JSON; a key that is absent leaves its
     * field null.
     */
    @SerializedName("adyen")
    @Expose
    private String adyen;
    @SerializedName("cc_avenue")
    @Expose
    private String ccAvenue;
    @SerializedName("paytm")
    @Expose
    private String paytm;
    @SerializedName("google")
    @Expose
    private String google;
    @SerializedName("google_play_tv")
    @Expose
    private String googlePlayTv;
    @SerializedName("amazon_firestick")
    @Expose
    private String amazonFirestick;
    @SerializedName("mitv")
    @Expose
    private String mitv;
    @SerializedName("slash_amazon_firestick")
    @Expose
    private String slashAmazonPrice;

    /**
     * Reads seven strings in the order writeToParcel writes them; both methods have to change
     * together, or later fields will receive earlier fields' values.
     */
    protected PgPrice(Parcel in) {
        adyen = in.readString();
        ccAvenue = in.readString();
        paytm = in.readString();
        google = in.readString();
        googlePlayTv = in.readString();
        amazonFirestick = in.readString();
        mitv = in.readString();
    }

    /**
     * Payment's Parcel constructor reaches this CREATOR through readParcelable with PgPrice's
     * class loader.
     */
    public static final Creator<PgPrice> CREATOR = new Creator<PgPrice>() {
        @Override
        public PgPrice createFromParcel(Parcel in) {
            return new PgPrice(in);
        }

        @Override
        public PgPrice[] newArray(int size) {
            return new PgPrice[size];
        }
    };

    public String getAdyen() {
        return adyen;
    }

    public String getAmazonFirestick() {
        return amazonFirestick;
    }

    public String getCcAvenue() {
        return ccAvenue;
    }

    public String getGoogle() {
        return google;
    }

    public String getGooglePlayTv() {
        return googlePlayTv;
    }

    public String getMitv() {
        return mitv;
    }

    public String getPaytm() {
        return paytm;
    }

    public String getSlashAmazonPrice() {
        return slashAmazonPrice;
    }

    public void setAdyen(String adyen) {
        this.adyen = adyen;
    }

    public void setAmazonFirestick(String amazonFirestick) {
        this.amazonFirestick = amazonFirestick;
    }

    public void setCcAvenue(String ccAvenue) {
        this.ccAvenue = ccAvenue;
    }

    public void setGoogle(String google) {
        this.google = google;
    }

    public void setGooglePlayTv(String googlePlayTv) {
        this.googlePlayTv = googlePlayTv;
    }

    public void setMitv(String mitv) {
        this.mitv = mitv;
    }

    public void setPaytm(String paytm) {
        this.paytm = paytm;
    }

    public void setSlashAmazonPrice(String slashAmazonPrice) {
        this.slashAmazonPrice = slashAmazonPrice;
    }

    @Override
    public String toString() {
        // Payment.toString calls this method when it appends its pgPrice field.
        return "PgPrice{" +
                "adyen='" + adyen + '\'' +
                ", ccAvenue='" + ccAvenue + '\'' +
                ", paytm='" + paytm + '\'' +
                ", google='" + google + '\'' +
                ", googlePlayTv='" + googlePlayTv + '\'' +
                ", amazonFirestick='" + amazonFirestick + '\'' +
                ", mitv='" + mitv + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the read order in the Parcel constructor, from adyen
        // through mitv.
        dest.writeString(adyen);
        dest.writeString(ccAvenue);
        dest.writeString(paytm);
        dest.writeString(google);
        dest.writeString(googlePlayTv);
        dest.writeString(amazonFirestick);
        dest.writeString(mitv);
    }
}
