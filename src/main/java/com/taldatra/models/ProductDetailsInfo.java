/*
 * Read-only product detail data mapped by Gson, with one String per JSON key. Numeric values such
 * as price, discount and stock need parsing before any maths, and a key the response lacks leaves
 * its field null. The text sections from product_description to faq_for_medicine pass through as
 * received, with no formatting applied here. Most fields use camelCase, but the two discount
 * fields keep the JSON's underscores, and each getter follows its field's spelling.
 */
package com.taldatra.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Full details of one product; stock and prices are Strings.
 */
public class ProductDetailsInfo {

    @SerializedName("product_id")
    @Expose
    private String productId;

    @SerializedName("product_name")
    @Expose
    private String productName;

    @SerializedName("product_photo")
    @Expose
    private String productPhoto;

    /**
     * The list price. product_discount_price beside it is a separate server value, not derived
     * here from price and discount.
     */
    @SerializedName("product_price")
    @Expose
    private String productPrice;

    @SerializedName("product_discount_price")
    @Expose
    private String product_discount_price;

    @SerializedName("product_discount")
    @Expose
    private String product_discount;

    /**
     * Stock as text, so a caller deciding availability must parse it and handle null.
     */
    @SerializedName("product_stock")
    @Expose
    private String productStock;

    @SerializedName("product_company")
    @Expose
    private String productCompany;

    @SerializedName("product_composition")
    @Expose
    private String productComposition;

    @SerializedName("product_package")
    @Expose
    private String productPackage;

    @SerializedName("product_type")
    @Expose
    private String productType;

    /**
     * Whether a prescription is needed, as a String flag. The cart line carries the same key.
     */
    @SerializedName("prescription_required")
    @Expose
    private String prescriptionRequired;

    /**
     * First of the free-text sections. Each one is returned unchanged by its getter.
     */
    @SerializedName("product_description")
    @Expose
    private String productDescription;

    @SerializedName("product_use")
    @Expose
    private String productUse;

    @SerializedName("how_it_works")
    @Expose
    private String howItWorks;

    @SerializedName("common_side_effects")
    @Expose
    private String commonSideEffects;

    /**
     * Each interaction field holds text for one context: alcohol, pregnancy, lactation, food or
     * other medicines.
     */
    @SerializedName("alcohol_interaction")
    @Expose
    private String alcoholInteraction;

    @SerializedName("pregnancy_interaction")
    @Expose
    private String pregnancyInteraction;

    @SerializedName("lactation_interaction")
    @Expose
    private String lactationInteraction;

    @SerializedName("food_interaction")
    @Expose
    private String foodInteraction;

    @SerializedName("medicine_interaction")
    @Expose
    private String medicineInteraction;

    @SerializedName("expert_advice")
    @Expose
    private String expertAdvice;

    @SerializedName("faq_for_medicine")
    @Expose
    private String faqForMedicine;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPhoto() {
        return productPhoto;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProduct_discount_price() {
        return product_discount_price;
    }

    public String getProduct_discount() {
        return product_discount;
    }

    public String getProductStock() {
        return productStock;
    }

    public String getProductCompany() {
        return productCompany;
    }

    public String getProductComposition() {
        return productComposition;
    }

    public String getProductPackage() {
        return productPackage;
    }

    public String getProductType() {
        return productType;
    }

    public String getPrescriptionRequired() {
        return prescriptionRequired;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getProductUse() {
        return productUse;
    }

    public String getHowItWorks() {
        return howItWorks;
    }

    public String getCommonSideEffects() {
        return commonSideEffects;
    }

    public String getAlcoholInteraction() {
        return alcoholInteraction;
    }

    public String getPregnancyInteraction() {
        return pregnancyInteraction;
    }

    public String getLactationInteraction() {
        return lactationInteraction;
    }

    public String getFoodInteraction() {
        return foodInteraction;
    }

    public String getMedicineInteraction() {
        return medicineInteraction;
    }

    public String getExpertAdvice() {
        return expertAdvice;
    }

    public String getFaqForMedicine() {
        return faqForMedicine;
    }
}
