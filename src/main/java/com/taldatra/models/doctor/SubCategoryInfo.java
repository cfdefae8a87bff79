/*
 * Holds one entry of the getDoctorSubCategories reply. Its subCategoryId and categoryId are the
 * values the doctor list calls send as sub_category_id and category_id.
 */
package com.taldatra.models.doctor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A sub-speciality of a doctor speciality.
 */
public class SubCategoryInfo {

    @SerializedName("sub_category_id")
    @Expose
    private String subCategoryId;

    @SerializedName("category_id")
    @Expose
    private String categoryId;

    @SerializedName("sub_category_name")
    @Expose
    private String subCategoryName;

    @SerializedName("photo")
    @Expose
    private String photo;

    /**
     * Gson reads this key into a String, so its JSON value must be a primitive such as a string.
     * An array or object here makes Gson fail the whole reply.
     */
    @SerializedName("subclassification_list")
    @Expose
    private String subclassification_list;

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getSubclassification_list() {
        return subclassification_list;
    }
}
