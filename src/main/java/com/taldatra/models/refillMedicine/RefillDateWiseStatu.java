/*
 * Holds one entry of refill_date_wise_status in a refill order reply: a single end date kept as
 * unparsed text.
 */
package com.taldatra.models.refillMedicine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One delivery date of a refill order.
 */
public class RefillDateWiseStatu {

    @SerializedName("end_order_refill_date")
    @Expose
    private String endOrderRefillDate;

    public String getEndOrderRefillDate() {
        return endOrderRefillDate;
    }
}
