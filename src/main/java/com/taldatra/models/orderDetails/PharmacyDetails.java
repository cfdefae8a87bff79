/*
 * Holds the pharmacy_details object of an orderQuotation reply as three text values. An absent key
 * leaves its getter returning null, so code that shows these values must allow for that.
 */
package com.taldatra.models.orderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The pharmacy that serves an order.
 */
public class PharmacyDetails {

    @SerializedName("pharmacy_name")
    @Expose
    private String pharmacyName;

    @SerializedName("pharmacy_address")
    @Expose
    private String pharmacyAddress;

    @SerializedName("pharmacy_phone")
    @Expose
    private String pharmacyPhone;

    public String getPharmacyName() {
        return pharmacyName;
    }

    public String getPharmacyAddress() {
        return pharmacyAddress;
    }

    public String getPharmacyPhone() {
        return pharmacyPhone;
    }
}
