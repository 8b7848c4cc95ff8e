/*
 * Holds popup strings that Gson builds from JSON: an integer string id, an md5 code and a nested
 * PopUpStrings under "data". It is Parcelable, and writeToParcel and the Parcel constructor move
 * these three values in the same order.
 */
package com.obnetra.shemarootv.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopUpData implements Parcelable {

    @SerializedName("app_string_id")
    @Expose
    private Integer appStringId;
    /**
     * Stored exactly as received; nothing in this class computes or checks an md5 value.
     */
    @SerializedName("md5_code")
    @Expose
    private String md5Code;
    @SerializedName("data")
    @Expose
    private PopUpStrings data;

    /**
     * Reads back exactly what writeToParcel writes: the id, the md5 code and a parcelable. The two
     * methods must change together.
     */
    protected PopUpData(Parcel in) {
        // readValue returns Object, so the result is cast to Integer; because writeValue stores a
        // type tag first, a null id comes back as null without a separate flag byte.
        appStringId = (Integer) in.readValue(Integer.class.getClassLoader());
        md5Code = in.readString();
        data = in.readParcelable(Data.class.getClassLoader());
    }

    public static final Creator<PopUpData> CREATOR = new Creator<PopUpData>() {
        @Override
        public PopUpData createFromParcel(Parcel in) {
            return new PopUpData(in);
        }

        @Override
        public PopUpData[] newArray(int size) {
            return new PopUpData[size];
        }
    };

    public Integer getAppStringId() {
        return appStringId;
    }

    public PopUpStrings getData() {
        return data;
    }

    public String getMd5Code() {
        return md5Code;
    }

    public void setAppStringId(Integer appStringId) {
        this.appStringId = appStringId;
    }

    public void setData(PopUpStrings data) {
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
        // writeValue writes a type tag before the value, so this nullable Integer needs no manual
        // null flag, unlike the Double fields in Payment.
        dest.writeValue(appStringId);
        dest.writeString(md5Code);
        dest.writeParcelable(data, flags);
    }
}
