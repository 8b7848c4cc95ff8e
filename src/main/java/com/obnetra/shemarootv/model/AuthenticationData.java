/*
 * Wraps the data object of an authentication response. Gson fills it from JSON, and its Parcelable
 * support nests the detail object inside this object's own parcel.
 */
package com.obnetra.shemarootv.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthenticationData implements Parcelable {

    @SerializedName("data")
    @Expose
    private AuthenticationDetailData data;

    public AuthenticationDetailData getData() {
        return data;
    }

    public void setData(AuthenticationDetailData data) {
        this.data = data;
    }

    protected AuthenticationData(Parcel in) {
        // Passes the detail class's loader so the nested Parcelable type can be resolved; a null
        // written by writeToParcel reads back as null.
        data = in.readParcelable(AuthenticationDetailData.class.getClassLoader());
    }

    public static final Creator<AuthenticationData> CREATOR = new Creator<AuthenticationData>() {
        @Override
        public AuthenticationData createFromParcel(Parcel in) {
            return new AuthenticationData(in);
        }

        @Override
        public AuthenticationData[] newArray(int size) {
            return new AuthenticationData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Delegates the nested write, passing the same flags through.
        dest.writeParcelable(data, i);
    }
}
