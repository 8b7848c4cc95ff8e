/*
 * Gson model of six plan attributes, each a string read from a key starting with plan_: id,
 * category id, catalog id, price, currency and categories. Equality and hashing cover all six
 * fields, so two tag sets parsed from separate responses compare equal when every value matches.
 * That lets them be de-duplicated in a HashSet or used as map keys.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class TvodTags
{

    @SerializedName("plan_id")
    @Expose
    private String planId;
    @SerializedName("plan_category_id")
    @Expose
    private String planCategoryId;
    @SerializedName("plan_catalog_id")
    @Expose
    private String planCatalogId;
    /**
     * The price arrives and is compared as text, not as a number. "10" and "10.0" are different
     * values here, so two otherwise identical tags with those prices are not equal.
     */
    @SerializedName("plan_price")
    @Expose
    private String planPrice;
    @SerializedName("plan_currency")
    @Expose
    private String planCurrency;
    @SerializedName("plan_categories")
    @Expose
    private String planCategories;

    public String getPlanCatalogId() {
        return planCatalogId;
    }

    public String getPlanCategories() {
        return planCategories;
    }

    public String getPlanCategoryId() {
        return planCategoryId;
    }

    public String getPlanCurrency() {
        return planCurrency;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanPrice() {
        return planPrice;
    }

    public void setPlanCatalogId(String planCatalogId) {
        this.planCatalogId = planCatalogId;
    }

    public void setPlanCategories(String planCategories) {
        this.planCategories = planCategories;
    }

    public void setPlanCategoryId(String planCategoryId) {
        this.planCategoryId = planCategoryId;
    }

    public void setPlanCurrency(String planCurrency) {
        this.planCurrency = planCurrency;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPlanPrice(String planPrice) {
        this.planPrice = planPrice;
    }


    @Override
    public String toString() {
        return "TvodTags{" +
                "planId='" + planId + '\'' +
                ", planCategoryId='" + planCategoryId + '\'' +
                ", planCatalogId='" + planCatalogId + '\'' +
                ", planPrice='" + planPrice + '\'' +
                ", planCurrency='" + planCurrency + '\'' +
                ", planCategories='" + planCategories + '\'' +
                '}';
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals a plain TvodTags.
        if (obj == null || getClass() != obj.getClass()) return false;
        TvodTags tvodTags = (TvodTags) obj;

        // Each field is compared with Objects.equals, which handles nulls. Two tags that both lack
        // "plan_currency" hold null there and still match.
        if (!Objects.equals(this.planId, tvodTags.planId)) return false;
        if (!Objects.equals(this.planCategoryId, tvodTags.planCategoryId))
            return false;
        if (!Objects.equals(this.planCatalogId, tvodTags.planCatalogId))
            return false;
        if (!Objects.equals(this.planPrice, tvodTags.planPrice))
            return false;
        if (!Objects.equals(this.planCurrency, tvodTags.planCurrency))
            return false;
        return Objects.equals(this.planCategories, tvodTags.planCategories);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals checks; keep the two lists identical whenever
        // fields change, so equal tags always share a hash.
        return Objects.hash(planId, planCategoryId, planCatalogId, planPrice, planCurrency, planCategories);
    }
}
