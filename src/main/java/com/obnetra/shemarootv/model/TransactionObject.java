/*
 * Gathers the pieces of one purchase in a single mutable holder: a Data object, the US string,
 * transaction and catalog ids, a catalog item, a price tag and a plan. It has no Gson annotations
 * and no constructor, so callers fill it field by field through setters or direct access.
 */
package com.obnetra.shemarootv.model;

public class TransactionObject {

    /**
     * The fields are public as well as having accessors, so code may bypass the setters. Nothing
     * is checked either way, and any field never set stays null.
     */
    public Data data;
    public String US;
    public String transactionID;
    public String subscriptionCatalogID;
    public String categoryPackId;
    public CatalogListItem catalogListItem;
    public PriceTag priceTag;
    public Plan plan;

    public void setUS(String US) {
        this.US = US;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public void setSubscriptionCatalogID(String subscriptionCatalogID) {
        this.subscriptionCatalogID = subscriptionCatalogID;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setCategoryPackId(String categoryPackId) {
        this.categoryPackId = categoryPackId;
    }

    public void setCatalogListItem(CatalogListItem catalogListItem) {
        this.catalogListItem = catalogListItem;
    }

    public void setPriceTag(PriceTag priceTag) {
        this.priceTag = priceTag;
    }

    public void setPlan(Plan plan) {
        this.plan = plan;
    }

    public String getUS() {
        return US;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public String getSubscriptionCatalogID() {
        return subscriptionCatalogID;
    }

    public Data getData() {
        return data;
    }

    public String getCategoryPackId() {
        return categoryPackId;
    }

    public CatalogListItem getCatalogListItem() {
        return catalogListItem;
    }

    public PriceTag getPriceTag() {
        return priceTag;
    }

    public Plan getPlan() {
        return plan;
    }
}
