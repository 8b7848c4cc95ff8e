/*
 * Gson request body that describes a store purchase: auth token, user and order ids, product and
 * package names, and the purchase time, state, token and status. Callers fill it through setters,
 * and the class offers no getters.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoogleTransactionData {

    /**
     * The auth token is a field of the body itself, serialized under auth_token.
     */
    @SerializedName("auth_token")
    @Expose
    private String authToken;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("order_id")
    @Expose
    private String orderId;
    /**
     * order_id and purchase_order_id are separate keys; setting one leaves the other null.
     */
    @SerializedName("purchase_order_id")
    @Expose
    private String purchaseOrderId;
    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("package_name")
    @Expose
    private String packageName;
    /**
     * Purchase time and state are strings, so any numeric value must be turned into text first,
     * for example with String.valueOf(timeMillis).
     */
    @SerializedName("purchase_time")
    @Expose
    private String purchaseTime;
    @SerializedName("purchase_state")
    @Expose
    private String purchaseState;
    @SerializedName("purchase_token")
    @Expose
    private String purchaseToken;
    @SerializedName("status")
    @Expose
    private String status;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPurchaseOrderId(String purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public void setPurchaseState(String purchaseState) {
        this.purchaseState = purchaseState;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
