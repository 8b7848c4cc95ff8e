/*
 * Gson model of a transaction result with five string fields mapped from order_id, app_txn_id,
 * pg_transaction_id, txn_status and txn_message. It has no logic beyond getters and setters, and
 * any key absent from the JSON leaves its field null.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionInfo
{

    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("app_txn_id")
    @Expose
    private String appTxnId;
    @SerializedName("pg_transaction_id")
    @Expose
    private String pgTransactionId;
    /**
     * The status is free text, not an enum, so callers comparing it must match the exact string
     * the server sends, including case.
     */
    @SerializedName("txn_status")
    @Expose
    private String txnStatus;
    @SerializedName("txn_message")
    @Expose
    private String txnMessage;

    public String getAppTxnId() {
        return appTxnId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPgTransactionId() {
        return pgTransactionId;
    }

    public String getTxnMessage() {
        return txnMessage;
    }

    public String getTxnStatus() {
        return txnStatus;
    }

    public void setAppTxnId(String appTxnId) {
        this.appTxnId = appTxnId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPgTransactionId(String pgTransactionId) {
        this.pgTransactionId = pgTransactionId;
    }

    public void setTxnMessage(String txnMessage) {
        this.txnMessage = txnMessage;
    }

    public void setTxnStatus(String txnStatus) {
        this.txnStatus = txnStatus;
    }

}
