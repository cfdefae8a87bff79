package com.taldatra.models.orderQuotation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A prescription attached to an order or quotation.
 */
public class QuotationPrescription {

    /**
     * Null when the key is missing; nothing here checks its form.
     */
    @SerializedName("prescription_image")
    @Expose
    private String prescriptionImage;

    public String getPrescriptionImage() {
        return prescriptionImage;
    }
}
