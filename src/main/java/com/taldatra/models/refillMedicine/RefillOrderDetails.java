/*
 * Maps the refillOrderDetails and enableDisableRefillOrder replies. Because it extends
 * RefillOrdersList, Gson also fills the inherited id, number, patient, start date, cycle and
 * status fields from the same JSON object. A details reply therefore carries both the list-level
 * summary and the nested lists, address and total.
 */
package com.taldatra.models.refillMedicine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldatra.models.UserAddressInfo;

import java.util.List;

/**
 * One refill order with its medicines, OTC products, prescriptions, address and delivery dates.
 */
public class RefillOrderDetails extends RefillOrdersList {

    /**
     * Kept as text, like the all_medicines_from_prescription field that placeRefillOrder sends;
     * nothing here checks what its value means.
     */
    @SerializedName("all_medicines_from_prescription")
    @Expose
    private String allMedicinesFromPrescription;

    @SerializedName("comment")
    @Expose
    private String comment;

    @SerializedName("address")
    @Expose
    private UserAddressInfo address;

    @SerializedName("general_medicine_list")
    @Expose
    private List<GeneralMedicineList> generalMedicineList;

    @SerializedName("category_medicine_list")
    @Expose
    private List<CategoryMedicineList> categoryMedicineList;

    @SerializedName("prescription_list")
    @Expose
    private List<RefillPrescriptionList> prescriptionList;

    @SerializedName("refill_date_wise_status")
    @Expose
    private List<RefillDateWiseStatu> refillDateWiseStatus;

    /**
     * The cart total is read as text, and nothing here derives it from the two medicine lists.
     */
    @SerializedName("cart_total")
    @Expose
    private String cartTotal;

    public String getAllMedicinesFromPrescription() {
        return allMedicinesFromPrescription;
    }

    public String getComment() {
        return comment;
    }

    public UserAddressInfo getAddress() {
        return address;
    }

    public List<GeneralMedicineList> getGeneralMedicineList() {
        return generalMedicineList;
    }

    public List<CategoryMedicineList> getCategoryMedicineList() {
        return categoryMedicineList;
    }

    public List<RefillPrescriptionList> getPrescriptionList() {
        return prescriptionList;
    }

    public List<RefillDateWiseStatu> getRefillDateWiseStatus() {
        return refillDateWiseStatus;
    }

    public String getCartTotal() {
        return cartTotal;
    }
}
