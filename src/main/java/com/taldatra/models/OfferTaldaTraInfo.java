/*
 * Gson-mapped promo-code offer whose three fields are read-only Strings.
 */
package com.taldatra.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One promo-code offer.
 */
public class OfferTaldaTraInfo {

    @SerializedName("promo_code")
    @Expose
    private String promoCode;

    @SerializedName("discount")
    @Expose
    private String discount;

    /**
     * Kept as a String like discount, so any threshold check needs both values parsed first. A
     * missing key leaves null.
     */
    @SerializedName("min_amount")
    @Expose
    private String minAmount;

    public String getPromoCode() {
        return promoCode;
    }

    public String getDiscount() {
        return discount;
    }

    public String getMinAmount() {
        return minAmount;
    }
}
