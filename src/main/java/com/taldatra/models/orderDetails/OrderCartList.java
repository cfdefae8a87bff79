/*
 * Holds one quotation line that Gson reads from the result_cart array of an orderQuotation reply.
 * Quantity, unit price and line total arrive as text, so any sum or check needs parsing first, and
 * this class does no arithmetic.
 */
package com.taldatra.models.orderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One item of an order.
 */
public class OrderCartList {

    @SerializedName("product_name")
    @Expose
    private String productName;

    @SerializedName("product_photo")
    @Expose
    private String productPhoto;

    @SerializedName("qty")
    @Expose
    private String qty;

    @SerializedName("final_price")
    @Expose
    private String finalPrice;

    @SerializedName("total")
    @Expose
    private String total;

    public String getProductName() {
        return productName;
    }

    public String getProductPhoto() {
        return productPhoto;
    }

    public String getQty() {
        return qty;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getTotal() {
        return total;
    }
}
