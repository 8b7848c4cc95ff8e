/*
 * Carries one url parsed by Gson and passes it between Android components as a Parcelable whose
 * whole content is that one string.
 */
package com.obnetra.shemarootv.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Lansarex implements Parcelable {

    @SerializedName("url")
    @Expose
    private String url;

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-argument one.
     */
    public Lansarex() {
    }

    protected Lansarex(Parcel in) {
        // Reads the one string writeToParcel writes; any new field must be written and read in the
        // same order.
        url = in.readString();
    }

    public static final Creator<Lansarex> CREATOR = new Creator<Lansarex>() {
        @Override
        public Lansarex createFromParcel(Parcel in) {
            return new Lansarex(in);
        }

        @Override
        public Lansarex[] newArray(int size) {
            return new Lansarex[size];
        }
    };

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }
}
