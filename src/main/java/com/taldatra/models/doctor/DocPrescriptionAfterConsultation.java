/*
 * Maps the result returned after a consultation: a status string plus an address and pharmacy
 * details that Gson decodes into their own nested model objects. The getters return those same
 * nested instances, so changes to them show through this object.
 */
package com.taldatra.models.doctor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldatra.models.UserAddressInfo;
import com.taldatra.models.orderDetails.PharmacyDetails;

public class DocPrescriptionAfterConsultation {

    /**
     * Read from the JSON key "status", not "prescriptionStatus", so the annotation must stay in
     * step if either name changes.
     */
    @SerializedName("status")
    @Expose
    private String prescriptionStatus;

    @SerializedName("address")
    @Expose
    private UserAddressInfo address;

    /**
     * Null when the response has no pharmacy_details key.
     */
    @SerializedName("pharmacy_details")
    @Expose
    private PharmacyDetails pharmacy_details;

    public String getPrescriptionStatus() {
        return prescriptionStatus;
    }

    public void setPrescriptionStatus(String prescriptionStatus) {
        this.prescriptionStatus = prescriptionStatus;
    }

    public UserAddressInfo getAddress() {
        return address;
    }

    public void setAddress(UserAddressInfo address) {
        this.address = address;
    }

    public PharmacyDetails getPharmacy_details() {
        return pharmacy_details;
    }

    public void setPharmacy_details(PharmacyDetails pharmacy_details) {
        this.pharmacy_details = pharmacy_details;
    }
}
