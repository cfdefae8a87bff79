/*
 * Read-only order row filled by Gson from the keys named in each @SerializedName. If a JSON key is
 * renamed, its field is silently left null, because Gson ignores keys it cannot match to a field.
 */
package com.taldatra.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One order of the user's order list.
 */
public class OrderListInfo {

    @SerializedName("order_id")
    @Expose
    private String orderId;

    @SerializedName("order_no")
    @Expose
    private String orderNo;

    /**
     * The date arrives as an unparsed String, in whatever format the server sends.
     */
    @SerializedName("order_date")
    @Expose
    private String orderDate;

    @SerializedName("order_status")
    @Expose
    private String orderStatus;

    @SerializedName("order_type")
    @Expose
    private String orderType;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }
}
