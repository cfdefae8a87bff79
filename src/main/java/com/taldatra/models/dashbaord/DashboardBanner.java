/*
 * Gson-mapped banner holding only its image value, which is null when the banner_image key is
 * missing.
 */
package com.taldatra.models.dashbaord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One banner of the dashboard pager.
 */
public class DashboardBanner {

    @SerializedName("banner_image")
    @Expose
    private String bannerImage;

    public String getBannerImage() {
        return bannerImage;
    }
}
