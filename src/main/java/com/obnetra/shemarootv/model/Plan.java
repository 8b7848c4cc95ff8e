/*
 * Describes a subscription plan that Gson builds from JSON: title and description, price and
 * discounted price, currency display values, duration and period, free-trial values, dates,
 * status, region, product ids and a nested PgPrice. It is a plain Gson model with no Parcelable
 * support, so unlike Payment and PgPrice it cannot go into a Parcel directly. Most values stay as
 * strings, and four fields are typed Object so that they take whatever JSON shape arrives.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Plan {

    @SerializedName("app_action")
    @Expose
    private String appAction;
    @SerializedName("app_plan_status")
    @Expose
    private String appPlanStatus;
    /**
     * Typed Object, so Gson decides the runtime type from the JSON: a string becomes String, a
     * number Double, true or false Boolean, an object a LinkedTreeMap and an array an ArrayList. A
     * numeric id such as 42 therefore comes back as the Double 42.0.
     */
    @SerializedName("apple_product_id")
    @Expose
    private Object appleProductId;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("currency_notation")
    @Expose
    private String currencyNotation;
    @SerializedName("currency_symbol")
    @Expose
    private String currencySymbol;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Prices are Strings, so comparing price with discountedPrice or doing arithmetic on them
     * requires parsing them first.
     */
    @SerializedName("discounted_price")
    @Expose
    private String discountedPrice;
    @SerializedName("duration")
    @Expose
    private String duration;
    /**
     * Dates stay as the strings received; no format is enforced or parsed in this class.
     */
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("ext_plan_id")
    @Expose
    private String extPlanId;
    @SerializedName("free_duration")
    @Expose
    private String freeDuration;
    @SerializedName("free_period")
    @Expose
    private String freePeriod;
    @SerializedName("google_product_id")
    @Expose
    private Object googleProductId;
    /**
     * Boxed Boolean that is null when "has_crown" is absent; using getHasCrown() directly in an if
     * would throw NullPointerException when it unboxes.
     */
    @SerializedName("has_crown")
    @Expose
    private Boolean hasCrown;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * A String rather than a Boolean, so callers have to compare its text value and cannot branch
     * on it directly.
     */
    @SerializedName("is_free_available")
    @Expose
    private String isFreeAvailable;
    @SerializedName("ml_title")
    @Expose
    private String ml_title;
    /**
     * Typed Object for the same reason as the product ids; callers need an instanceof check before
     * casting.
     */
    @SerializedName("operator")
    @Expose
    private Object operator;
    @SerializedName("period")
    @Expose
    private String period;
    /**
     * Gson builds this nested PgPrice with that class's key mapping; it is null when "pg_price" is
     * absent.
     */
    @SerializedName("pg_price")
    @Expose
    private PgPrice pgPrice;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("region")
    @Expose
    private String region;
    /**
     * Typed Object as well, so its runtime class depends on the JSON value, for example Double for
     * a number or String for text.
     */
    @SerializedName("renewable_type")
    @Expose
    private Object renewableType;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("title")
    @Expose
    private String title;

    public String getAppAction() {
        return appAction;
    }

    public String getAppPlanStatus() {
        return appPlanStatus;
    }

    /**
     * Returns the raw Object Gson produced; casting it to String without checking fails when the
     * JSON held a number.
     */
    public Object getAppleProductId() {
        return appleProductId;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyNotation() {
        return currencyNotation;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public String getDuration() {
        return duration;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getExtPlanId() {
        return extPlanId;
    }

    public String getFreeDuration() {
        return freeDuration;
    }

    public String getFreePeriod() {
        return freePeriod;
    }

    public Object getGoogleProductId() {
        return googleProductId;
    }

    public Boolean getHasCrown() {
        return hasCrown;
    }

    public String getId() {
        return id;
    }

    public String getIsFreeAvailable() {
        return isFreeAvailable;
    }

    public String getMl_title() {
        return ml_title;
    }

    public Object getOperator() {
        return operator;
    }

    public String getPeriod() {
        return period;
    }

    public PgPrice getPgPrice() {
        return pgPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getRegion() {
        return region;
    }

    public Object getRenewableType() {
        return renewableType;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setAppAction(String appAction) {
        this.appAction = appAction;
    }

    public void setAppPlanStatus(String appPlanStatus) {
        this.appPlanStatus = appPlanStatus;
    }

    /**
     * Takes any Object; when Gson serializes this Plan it writes the value according to its
     * runtime type.
     */
    public void setAppleProductId(Object appleProductId) {
        this.appleProductId = appleProductId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyNotation(String currencyNotation) {
        this.currencyNotation = currencyNotation;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExtPlanId(String extPlanId) {
        this.extPlanId = extPlanId;
    }

    public void setFreeDuration(String freeDuration) {
        this.freeDuration = freeDuration;
    }

    public void setFreePeriod(String freePeriod) {
        this.freePeriod = freePeriod;
    }

    public void setGoogleProductId(Object googleProductId) {
        this.googleProductId = googleProductId;
    }

    public void setHasCrown(Boolean hasCrown) {
        this.hasCrown = hasCrown;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsFreeAvailable(String isFreeAvailable) {
        this.isFreeAvailable = isFreeAvailable;
    }

    public void setMl_title(String ml_title) {
        this.ml_title = ml_title;
    }

    public void setOperator(Object operator) {
        this.operator = operator;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPgPrice(PgPrice pgPrice) {
        this.pgPrice = pgPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRenewableType(Object renewableType) {
        this.renewableType = renewableType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
