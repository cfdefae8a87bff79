/*
 * Describes one medicine line that is filled through its setters. The SerializedName keys fix the
 * JSON names used whenever Gson writes or reads it, so those keys must stay as they are for any
 * stored form to read back. Every value, price and quantity included, is a String, so a quantity
 * such as "2" must be parsed before arithmetic. Only id, name, discount price, photo and quantity
 * have getters.
 */
package com.taldatra.models.refillMedicine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A medicine or product in a new refill order, kept in Hawk until the order is placed.
 */
public class RefillMedicineDetails {

    @SerializedName("medicine_id")
    @Expose
    private String medicineId;

    @SerializedName("medicine_name")
    @Expose
    private String medicineName;

    @SerializedName("medicine_price")
    @Expose
    private String medicinePrice;

    @SerializedName("medicine_discount_price")
    @Expose
    private String medicineDiscountPrice;

    @SerializedName("medicine_company")
    @Expose
    private String medicineCompany;

    @SerializedName("medicine_composition")
    @Expose
    private String medicineComposition;

    @SerializedName("medicine_package")
    @Expose
    private String medicinePackage;

    @SerializedName("prescription_need")
    @Expose
    private String prescriptionNeed;

    @SerializedName("medicine_photo")
    @Expose
    private String medicinePhoto;

    @SerializedName("qty")
    @Expose
    private String qty;

    @SerializedName("medicine_type")
    @Expose
    private String medicineType;

    public String getMedicineId() {
        return medicineId;
    }

    public void setMedicineId(String medicineId) {
        this.medicineId = medicineId;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    /**
     * medicinePrice, company, composition, package, prescriptionNeed and medicineType have setters
     * but no getters. Once set, they are reached only through serialization or reflection.
     */
    public void setMedicinePrice(String medicinePrice) {
        this.medicinePrice = medicinePrice;
    }

    /**
     * The discounted price, not medicinePrice, is the price with a getter, so it is the one code
     * can read back from this object.
     */
    public String getMedicineDiscountPrice() {
        return medicineDiscountPrice;
    }

    public void setMedicineDiscountPrice(String medicineDiscountPrice) {
        this.medicineDiscountPrice = medicineDiscountPrice;
    }

    public void setMedicineCompany(String medicineCompany) {
        this.medicineCompany = medicineCompany;
    }

    public void setMedicineComposition(String medicineComposition) {
        this.medicineComposition = medicineComposition;
    }

    public void setMedicinePackage(String medicinePackage) {
        this.medicinePackage = medicinePackage;
    }

    public void setPrescriptionNeed(String prescriptionNeed) {
        this.prescriptionNeed = prescriptionNeed;
    }

    public String getMedicinePhoto() {
        return medicinePhoto;
    }

    public void setMedicinePhoto(String medicinePhoto) {
        this.medicinePhoto = medicinePhoto;
    }

    public String getQty() {
        return qty;
    }

    /**
     * Quantity is stored as text, so a caller changing it, for example from "1" to "2", must pass
     * the new count as a string.
     */
    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setMedicineType(String medicineType) {
        this.medicineType = medicineType;
    }
}
