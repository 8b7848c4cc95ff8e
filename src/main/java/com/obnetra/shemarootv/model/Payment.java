/*
 * Holds a coupon and pricing result that Gson fills from the JSON keys named in each
 * @SerializedName, and that Android can pass between components as a Parcelable. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, and the nested PgPrice
 * goes through its own CREATOR. The nullable Double and Boolean fields are written with a leading
 * flag byte so that null survives the round trip instead of turning into 0.0 or false.
 */
package com.obnetra.shemarootv.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Payment implements Parcelable {

    @SerializedName("coupon_id")
    @Expose
    private String couponId;
    @SerializedName("coupon_code")
    @Expose
    private String couponCode;
    @SerializedName("coupon_type")
    @Expose
    private String couponType;
    /**
     * Boxed Double rather than double, so a missing "coupon_amount" key stays null instead of
     * becoming 0.0; the parcel code keeps that null with a flag byte.
     */
    @SerializedName("coupon_amount")
    @Expose
    private Double couponAmount;
    @SerializedName("net_amount")
    @Expose
    private Double netAmount;
    @SerializedName("pg_price")
    @Expose
    private PgPrice pgPrice;
    @SerializedName("payment_page")
    @Expose
    private Boolean paymentPage;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("coupon_message")
    @Expose
    private String couponMessage;
    @SerializedName("days")
    @Expose
    private String days;
    @SerializedName("subs_type")
    @Expose
    private String subsType;

    /**
     * The read order must mirror writeToParcel field for field; if one side gains, loses or moves
     * a field, every later value is read from the wrong bytes.
     */
    protected Payment(Parcel in) {
        couponId = in.readString();
        couponCode = in.readString();
        couponType = in.readString();
        // A flag byte of 0 means null and no double follows; any other value means a double
        // follows. For example, couponAmount 50.0 is stored as byte 1 and then 50.0, while null is
        // stored as byte 0 alone.
        if (in.readByte() == 0) {
            couponAmount = null;
        } else {
            couponAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            netAmount = null;
        } else {
            netAmount = in.readDouble();
        }
        // PgPrice's class loader lets readParcelable find PgPrice.CREATOR for the nested object
        // written at the matching step of writeToParcel.
        pgPrice = in.readParcelable(PgPrice.class.getClassLoader());
        byte tmpPaymentPage = in.readByte();
        // Three-state decoding: 0 gives null, 1 gives true, and any other byte (writeToParcel uses
        // 2) gives false.
        paymentPage = tmpPaymentPage == 0 ? null : tmpPaymentPage == 1;
        type = in.readString();
        couponMessage = in.readString();
        days = in.readString();
        subsType = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild a Payment from a Parcel; createFromParcel
     * just delegates to the Parcel constructor.
     */
    public static final Creator<Payment> CREATOR = new Creator<Payment>() {
        @Override
        public Payment createFromParcel(Parcel in) {
            return new Payment(in);
        }

        @Override
        public Payment[] newArray(int size) {
            return new Payment[size];
        }
    };

    public Double getCouponAmount() {
        return couponAmount;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponMessage() {
        return couponMessage;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getDays() {
        return days;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public Boolean getPaymentPage() {
        return paymentPage;
    }

    public PgPrice getPgPrice() {
        return pgPrice;
    }

    public String getSubsType() {
        return subsType;
    }

    public String getType() {
        return type;
    }

    public void setCouponAmount(Double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponMessage(String couponMessage) {
        this.couponMessage = couponMessage;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    public void setPaymentPage(Boolean paymentPage) {
        this.paymentPage = paymentPage;
    }

    public void setPgPrice(PgPrice pgPrice) {
        this.pgPrice = pgPrice;
    }

    public void setSubsType(String subsType) {
        this.subsType = subsType;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The nested pgPrice is appended through PgPrice.toString, so its fields show inside this
        // text.
        return "Payment{" +
                "couponId='" + couponId + '\'' +
                ", couponCode='" + couponCode + '\'' +
                ", couponType='" + couponType + '\'' +
                ", couponAmount=" + couponAmount +
                ", netAmount=" + netAmount +
                ", pgPrice=" + pgPrice +
                ", paymentPage=" + paymentPage +
                ", type='" + type + '\'' +
                ", couponMessage='" + couponMessage + '\'' +
                ", days='" + days + '\'' +
                ", subsType='" + subsType + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(couponId);
        dest.writeString(couponCode);
        dest.writeString(couponType);
        // Null gets byte 0 alone and a value gets byte 1 followed by the double, matching the
        // check in the Parcel constructor.
        if (couponAmount == null){
            dest.writeByte((byte) (0));
        }else {
            dest.writeByte((byte) (1));
            dest.writeDouble(couponAmount);
        }
        if (netAmount == null){
            dest.writeByte((byte) (0));
        }else {

            dest.writeByte((byte) (1));
            dest.writeDouble(netAmount);
        }
      dest.writeParcelable(pgPrice,flags);
        // Encodes null as 0, true as 1 and false as 2, so the constructor can tell null apart from
        // false.
        dest.writeByte((byte) (paymentPage == null ? 0 : paymentPage ? 1 : 2));
        dest.writeString(type);
        dest.writeString(couponMessage);
        dest.writeString(days);
        dest.writeString(subsType);
    }
}
