/*
 * Gson-mapped refill entry; a list of these is what RefillMedicineListener receives after a
 * removal. Quantity and refill_days are Strings, so any schedule arithmetic must parse them first.
 */
package com.taldatra.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One refill reminder: a product to be refilled after refill_days.
 */
public class RefillMedicineList {

    @SerializedName("product_id")
    @Expose
    private String productId;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Keeps the JSON's underscore spelling, unlike productId, so its getter is getProduct_photo.
     */
    @SerializedName("product_photo")
    @Expose
    private String product_photo;

    @SerializedName("qty")
    @Expose
    private String qty;

    @SerializedName("refill_days")
    @Expose
    private String refill_days;

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getProduct_photo() {
        return product_photo;
    }

    public String getQty() {
        return qty;
    }

    public String getRefill_days() {
        return refill_days;
    }
}
