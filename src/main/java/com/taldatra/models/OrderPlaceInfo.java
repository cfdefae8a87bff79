/*
 * Gson-mapped answer holding just the new order's number, which is null if the key is absent.
 */
package com.taldatra.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to placing an order.
 */
public class OrderPlaceInfo {

    @SerializedName("order_no")
    @Expose
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
