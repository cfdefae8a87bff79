/*
 * Gson-mapped offer record with two fields. Each getter returns the raw value, which is null if
 * the JSON lacked that key.
 */
package com.taldatra.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One special offer; its products are listed by offer_id.
 */
public class OfferListInfo {

    @SerializedName("offer_id")
    @Expose
    private String offerId;

    @SerializedName("offer_image")
    @Expose
    private String offerImage;

    public String getOfferId() {
        return offerId;
    }

    public String getOfferImage() {
        return offerImage;
    }
}
