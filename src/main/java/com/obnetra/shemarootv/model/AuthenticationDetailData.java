/*
 * Authentication result fields, user id, region, code and message, all strings mapped from
 * snake_case JSON keys. The object travels inside AuthenticationData's parcel, where it is written
 * and read as four strings in one fixed order.
 */
package com.obnetra.shemarootv.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthenticationDetailData implements Parcelable {

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("region")
    @Expose
    private String region;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("message")
    @Expose
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getRegion() {
        return region;
    }

    public String getUserId() {
        return userId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Reads strings in exactly the order writeToParcel writes them: userId, region, code, message.
     * Swapping any two would silently swap their values.
     */
    protected AuthenticationDetailData(Parcel in) {
        userId = in.readString();
        region = in.readString();
        code = in.readString();
        message = in.readString();
    }

    /**
     * Parcelable requires this field; AuthenticationData's readParcelable call finds it here.
     */
    public static final Creator<AuthenticationDetailData> CREATOR = new Creator<AuthenticationDetailData>() {
        @Override
        public AuthenticationDetailData createFromParcel(Parcel in) {
            return new AuthenticationDetailData(in);
        }

        @Override
        public AuthenticationDetailData[] newArray(int size) {
            return new AuthenticationDetailData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // writeString accepts null, so absent fields round-trip as null; keep this order aligned
        // with the Parcel constructor.
        dest.writeString(userId);
        dest.writeString(region);
        dest.writeString(code);
        dest.writeString(message);
    }
}
