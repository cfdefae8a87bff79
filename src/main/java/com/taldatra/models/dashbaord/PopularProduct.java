package com.taldatra.models.dashbaord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One popular product of the dashboard; prices are Strings as the server sends them.
 */
public class PopularProduct {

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

    @SerializedName("product_discount_price")
    @Expose
    private String product_discount_price;

    @SerializedName("product_discount")
    @Expose
    private String product_discount;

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

    public String getProduct_discount_price() {
        return product_discount_price;
    }

    public String getProduct_discount() {
        return product_discount;
    }
}
