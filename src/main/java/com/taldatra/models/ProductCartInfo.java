/*
 * Read-only cart line mapped by Gson. Every value, including price, quantity, stock and total, is
 * a String, so arithmetic needs parsing first and a null check for absent keys.
 * ProductCartListener receives lists of these objects after each cart change.
 */
package com.taldatra.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of the user's cart; tmp_cart_id identifies the line for removal.
 */
public class ProductCartInfo {

    /**
     * Declared first but read by the last getter. Field order has no effect on how Gson maps keys.
     */
    @SerializedName("prescription_required")
    @Expose
    private String prescriptionRequired;

    @SerializedName("tmp_cart_id")
    @Expose
    private String tmpCartId;

    @SerializedName("product_id")
    @Expose
    private String productId;

    @SerializedName("product_name")
    @Expose
    private String productName;

    @SerializedName("product_photo")
    @Expose
    private String productPhoto;

    @SerializedName("product_price")
    @Expose
    private String productPrice;

    @SerializedName("product_stock")
    @Expose
    private String productStock;

    /**
     * Quantity and total come as separate server values. Nothing here computes total from price
     * times qty, so the two can only agree if the server keeps them consistent.
     */
    @SerializedName("qty")
    @Expose
    private String qty;

    @SerializedName("total")
    @Expose
    private String total;

    public String getTmpCartId() {
        return tmpCartId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPhoto() {
        return productPhoto;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProductStock() {
        return productStock;
    }

    public String getQty() {
        return qty;
    }

    public String getTotal() {
        return total;
    }

    public String getPrescriptionRequired() {
        return prescriptionRequired;
    }
}
