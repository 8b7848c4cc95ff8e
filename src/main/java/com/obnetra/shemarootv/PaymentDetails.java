/*
 * Holds the payment amounts and identifiers for one plan purchase, which Gson maps to and from
 * JSON, with each field tied to a snake_case key by its annotation and exposed through plain
 * getters and setters.
 */
package com.obnetra.shemarootv;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentDetails {

@SerializedName("category_pack_id")
@Expose
private String categoryPackId;
@SerializedName("category_type")
@Expose
private String categoryType;
@SerializedName("coupon_code")
@Expose
private String couponCode;
@SerializedName("coupon_id")
@Expose
private String couponId;
@SerializedName("currency")
@Expose
private String currency;
/**
 * Boxed Double rather than double, so a missing or JSON null amount stays null; callers must check
 * for null before unboxing or doing arithmetic.
 */
@SerializedName("net_amount")
@Expose
private Double netAmount;
@SerializedName("pack_amount")
@Expose
private Double packAmount;
/**
 * Stays null, not an empty list, when the JSON has no plan_categories key.
 */
@SerializedName("plan_categories")
@Expose
private List<String> planCategories = null;
@SerializedName("plan_id")
@Expose
private String planId;
@SerializedName("subscription_catalog_id")
@Expose
private String subscriptionCatalogId;

public String getCategoryPackId() {
return categoryPackId;
}

public String getCategoryType() {
return categoryType;
}

public String getCouponCode() {
return couponCode;
}

public String getCouponId() {
return couponId;
}

public String getCurrency() {
return currency;
}

public Double getNetAmount() {
return netAmount;
}

public Double getPackAmount() {
return packAmount;
}

/**
 * Returns the stored list itself, so changes made through it change this object.
 */
public List<String> getPlanCategories() {
return planCategories;
}

public String getPlanId() {
return planId;
}

public String getSubscriptionCatalogId() {
return subscriptionCatalogId;
}

public void setCategoryPackId(String categoryPackId) {
this.categoryPackId = categoryPackId;
}

public void setCategoryType(String categoryType) {
this.categoryType = categoryType;
}

public void setCouponCode(String couponCode) {
this.couponCode = couponCode;
}

public void setCouponId(String couponId) {
this.couponId = couponId;
}

public void setCurrency(String currency) {
this.currency = currency;
}

public void setNetAmount(Double netAmount) {
this.netAmount = netAmount;
}

public void setPackAmount(Double packAmount) {
this.packAmount = packAmount;
}

public void setPlanCategories(List<String> planCategories) {
this.planCategories = planCategories;
}

public void setPlanId(String planId) {
this.planId = planId;
}

public void setSubscriptionCatalogId(String subscriptionCatalogId) {
this.subscriptionCatalogId = subscriptionCatalogId;
}

}
