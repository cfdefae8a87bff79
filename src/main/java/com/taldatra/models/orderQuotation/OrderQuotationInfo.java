/*
 * Maps the whole orderQuotation reply: the pharmacy, its priced lines, the attached prescription
 * images, the cart amount as text and the address id. Each comes from its own JSON key.
 */
package com.taldatra.models.orderQuotation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldatra.models.orderDetails.OrderCartList;
import com.taldatra.models.orderDetails.PharmacyDetails;

import java.util.List;

/**
 * The pharmacy's quotation for a prescription order.
 */
public class OrderQuotationInfo {

    @SerializedName("pharmacy_details")
    @Expose
    private PharmacyDetails pharmacyDetails;

    /**
     * The Java name differs from the JSON key result_cart. Only the annotation decides the key, so
     * renaming the field leaves the mapping unchanged.
     */
    @SerializedName("result_cart")
    @Expose
    private List<OrderCartList> quotationList;

    @SerializedName("prescription")
    @Expose
    private List<QuotationPrescription> prescription;

    @SerializedName("cart_amount")
    @Expose
    private String cartAmount;

    @SerializedName("address_id")
    @Expose
    private String addressId;

    public PharmacyDetails getPharmacyDetails() {
        return pharmacyDetails;
    }

    public List<OrderCartList> getQuotationList() {
        return quotationList;
    }

    public List<QuotationPrescription> getPrescription() {
        return prescription;
    }

    public String getCartAmount() {
        return cartAmount;
    }

    public String getAddressId() {
        return addressId;
    }
}
