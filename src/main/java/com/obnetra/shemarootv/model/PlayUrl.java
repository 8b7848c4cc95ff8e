package com.obnetra.shemarootv.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Play URL together with a Lansarex object. Both go into the Parcel, Lansarex first and then url.
 */
public class PlayUrl implements Parcelable {

    @SerializedName("lansarex")
    @Expose
    private Lansarex lansarex;
    @SerializedName("url")
    @Expose
    private String url;

    /**
     * Lansarex's class loader lets readParcelable resolve its CREATOR. The read order must match
     * writeToParcel.
     */
    public PlayUrl(Parcel in) {
        lansarex = in.readParcelable(Lansarex.class.getClassLoader());
        url = in.readString();
    }

    /**
     * Public no-arg constructor for building instances in code.
     */
    public PlayUrl() {
    }

    public static final Creator<PlayUrl> CREATOR = new Creator<PlayUrl>() {
        @Override
        public PlayUrl createFromParcel(Parcel in) {
            return new PlayUrl(in);
        }

        @Override
        public PlayUrl[] newArray(int size) {
            return new PlayUrl[size];
        }
    };

    public Lansarex getLansarex() {
        return lansarex;
    }

    public String getUrl() {
        return url;
    }

    public void setLansarex(Lansarex lansarex) {
        this.lansarex = lansarex;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(lansarex,flags);
        dest.writeString(url);
    }
}
