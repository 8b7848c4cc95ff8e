/*
 * Gson model of an app string bundle: a hash string, a numeric id and the AppStrings payload. It
 * is also Parcelable: writeToParcel flattens the three fields, and the Parcel constructor, reached
 * through CREATOR, reads them back in the same sequence.
 */
package com.obnetra.shemarootv.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StringData implements Parcelable {

    @SerializedName("md5_code")
    @Expose
    private String md5Code;
    @SerializedName("app_string_id")
    @Expose
    private Integer appStringId;
    @SerializedName("data")
    @Expose
    private AppStrings data;

    protected StringData(Parcel in) {
        md5Code = in.readString();
        // readValue pairs with writeValue, which records a type tag, so a null id survives the
        // round trip, which a primitive int read could not do.
        appStringId = (Integer) in.readValue(Integer.class.getClassLoader());
        // readParcelable returns null when null was written, so a missing payload stays null after
        // unparceling.
        data = in.readParcelable(com.obnetra.shemarootv.model.Data.class.getClassLoader());
    }

    public static final Creator<StringData> CREATOR = new Creator<StringData>() {
        @Override
        public StringData createFromParcel(Parcel in) {
            return new StringData(in);
        }

        @Override
        public StringData[] newArray(int size) {
            return new StringData[size];
        }
    };

    public Integer getAppStringId() {
        return appStringId;
    }

    public AppStrings getData() {
        return data;
    }

    public String getMd5Code() {
        return md5Code;
    }

    public void setAppStringId(Integer appStringId) {
        this.appStringId = appStringId;
    }

    public void setData(AppStrings data) {
        this.data = data;
    }

    public void setMd5Code(String md5Code) {
        this.md5Code = md5Code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in order, which the Parcel constructor reads back. A field added here must
        // be read there in the same position.
        dest.writeString(md5Code);
        dest.writeValue(appStringId);
        dest.writeParcelable(data, flags);
    }

}
