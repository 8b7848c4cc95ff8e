/*
 * Carries an order id and an auth token, filled either by Gson from "order_id" and "auth_token" or
 * by setters after the no-argument constructor. It is Parcelable, and the two strings go into the
 * Parcel in a fixed order.
 */
package com.obnetra.shemarootv.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentCheckData implements Parcelable {

    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("auth_token")
    @Expose
    private String mAuthToken;

    public PaymentCheckData() {}

    /**
     * Reads orderId first and then mAuthToken, the same order writeToParcel writes them; swapping
     * either side would exchange the two values.
     */
    public PaymentCheckData(Parcel in) {
        orderId = in.readString();
        mAuthToken = in.readString();
    }

    public static final Creator<PaymentCheckData> CREATOR = new Creator<PaymentCheckData>() {
        @Override
        public PaymentCheckData createFromParcel(Parcel in) {
            return new PaymentCheckData(in);
        }

        @Override
        public PaymentCheckData[] newArray(int size) {
            return new PaymentCheckData[size];
        }
    };

    public String getOrderId() {
        return orderId;
    }

    public String getmAuthToken() {
        return mAuthToken;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must stay the same as the reads in the Parcel constructor.
        dest.writeString(orderId);
        dest.writeString(mAuthToken);
    }
}
