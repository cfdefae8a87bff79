/*
 * Holds the summary fields of a refill order. Gson reads them from each entry of refillOrderList
 * and from the placeRefillOrder reply, and RefillOrderDetails inherits them. The patient, start
 * date and cycle keys match the form fields that placeRefillOrder sends.
 */
package com.taldatra.models.refillMedicine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One refill order of the user's list; the status "enable" means in progress.
 */
public class RefillOrdersList {

    /**
     * This id is the value that refillOrderDetails and enableDisableRefillOrder take as
     * refill_order_id.
     */
    @SerializedName("refill_order_id")
    @Expose
    private String refillOrderId;

    @SerializedName("refill_no")
    @Expose
    private String refillNo;

    @SerializedName("patient_name")
    @Expose
    private String patientName;

    @SerializedName("patient_relationship")
    @Expose
    private String patientRelationship;

    @SerializedName("refill_start_date")
    @Expose
    private String refillStartDate;

    @SerializedName("refill_cycle")
    @Expose
    private String refillCycle;

    /**
     * The status is raw text with no enum, so any comparison must match its exact spelling and
     * case.
     */
    @SerializedName("refill_order_status")
    @Expose
    private String refillOrderStatus;

    public String getRefillOrderId() {
        return refillOrderId;
    }

    public String getRefillNo() {
        return refillNo;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientRelationship() {
        return patientRelationship;
    }

    public String getRefillStartDate() {
        return refillStartDate;
    }

    public String getRefillCycle() {
        return refillCycle;
    }

    public String getRefillOrderStatus() {
        return refillOrderStatus;
    }
}
