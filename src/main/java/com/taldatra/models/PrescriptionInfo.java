/*
 * Gson-mapped prescription with its id and image value. Both are read-only Strings and stay null
 * when the JSON omits them.
 */
package com.taldatra.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One uploaded prescription file.
 */
public class PrescriptionInfo {

    @SerializedName("prescription_id")
    @Expose
    private String prescriptionId;

    @SerializedName("prescription_image")
    @Expose
    private String prescriptionImage;

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public String getPrescriptionImage() {
        return prescriptionImage;
    }
}
