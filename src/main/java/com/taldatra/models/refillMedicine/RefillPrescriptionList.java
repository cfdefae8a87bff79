/*
 * Holds one entry of a refill order's prescription_list: a single prescription value kept as text,
 * null when the key is absent.
 */
package com.taldatra.models.refillMedicine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A prescription attached to a refill order.
 */
public class RefillPrescriptionList {

    @SerializedName("prescription")
    @Expose
    private String prescription;

    public String getPrescription() {
        return prescription;
    }
}
