/*
 * Read-only doctor speciality mapped by Gson. Both the sub-speciality flag and the sub-speciality
 * list are kept as Strings.
 */
package com.taldatra.models.doctor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A doctor speciality; is_subcategory_available "Yes" leads to its sub-specialities.
 */
public class CategoryInfo {

    @SerializedName("category_id")
    @Expose
    private String categoryId;

    @SerializedName("category_name")
    @Expose
    private String categoryName;

    @SerializedName("photo")
    @Expose
    private String photo;

    @SerializedName("is_subcategory_available")
    @Expose
    private String is_subcategory_available;

    /**
     * The list is a single String, not a JSON array. Gson expects a string value here and fails on
     * an array, so any nested structure must be parsed by the caller.
     */
    @SerializedName("subclassification_list")
    @Expose
    private String subclassification_list;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getIs_subcategory_available() {
        return is_subcategory_available;
    }

    public String getSubclassification_list() {
        return subclassification_list;
    }
}
