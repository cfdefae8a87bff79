/*
 * Gson-mapped related product that carries only the discounted price, not the list price. All
 * fields are read-only Strings, null when the response omits their key.
 */
package com.taldatra.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A product with the same composition as the one shown.
 */
public class RelatedProductInfo {

    @SerializedName("product_id")
    @Expose
    private String productId;

    @SerializedName("product_name")
    @Expose
    private String productName;

    @SerializedName("product_photo")
    @Expose
    private String productPhoto;

    @SerializedName("product_discount_price")
    @Expose
    private String productDiscountPrice;

    /**
     * The field is named discount but binds to the product_discount key. Code that looks the field
     * up by name must use this spelling, while the JSON uses the key.
     */
    @SerializedName("product_discount")
    @Expose
    private String discount;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPhoto() {
        return productPhoto;
    }

    public String getProductDiscountPrice() {
        return productDiscountPrice;
    }

    public String getDiscount() {
        return discount;
    }
}
