/*
 * Gson-mapped category entry whose id, name and photo are read-only Strings, null when their key
 * is absent.
 */
package com.taldatra.models.dashbaord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product category of the dashboard grid.
 */
public class DashboardCategoryList {

    @SerializedName("category_id")
    @Expose
    private String categoryId;

    @SerializedName("category_name")
    @Expose
    private String categoryName;

    /**
     * The photo value is passed through unchanged; nothing here builds a full URL from it.
     */
    @SerializedName("category_photo")
    @Expose
    private String categoryPhoto;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryPhoto() {
        return categoryPhoto;
    }
}
