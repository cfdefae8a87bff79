/*
 * Holds one entry of category_medicine_list in a RefillOrderDetails reply: name, photo, discounted
 * price and quantity, all as text. It uses the same four keys as GeneralMedicineList, but Gson
 * fills each list with its own type.
 */
package com.taldatra.models.refillMedicine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An OTC product of a placed refill order.
 */
public class CategoryMedicineList {

    @SerializedName("medicine_name")
    @Expose
    private String medicineName;

    @SerializedName("medicine_photo")
    @Expose
    private String medicinePhoto;

    @SerializedName("medicine_discount_price")
    @Expose
    private String medicineDiscountPrice;

    @SerializedName("qty")
    @Expose
    private String qty;

    public String getMedicineName() {
        return medicineName;
    }

    public String getMedicinePhoto() {
        return medicinePhoto;
    }

    public String getMedicineDiscountPrice() {
        return medicineDiscountPrice;
    }

    public String getQty() {
        return qty;
    }
}
