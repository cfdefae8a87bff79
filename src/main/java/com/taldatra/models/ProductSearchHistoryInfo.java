/*
 * Gson-mapped search history entry with id, name and package text. All are read-only Strings, left
 * null when a key is missing.
 */
package com.taldatra.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A product the user searched for, kept in the search history.
 */
public class ProductSearchHistoryInfo {

    @SerializedName("product_id")
    @Expose
    private String productId;

    @SerializedName("product_name")
    @Expose
    private String productName;

    /**
     * The package text is passed on as received; nothing here parses it.
     */
    @SerializedName("product_package")
    @Expose
    private String productPackage;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPackage() {
        return productPackage;
    }
}
