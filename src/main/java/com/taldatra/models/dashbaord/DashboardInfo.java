/*
 * Holds the dashboard payload that Gson builds from JSON, mapping six keyed arrays onto lists of
 * banners, top-selling, seasonal and popular products, categories and client details. Gson fills
 * each field by reflection through its @SerializedName key, so a Java field name may differ from
 * its JSON key. A key absent from the response leaves its list null, not empty. The getters and
 * setters only hand back or replace the list references, so callers share the same list objects.
 */
package com.taldatra.models.dashbaord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DashboardInfo {

    @SerializedName("banner_list")
    @Expose
    private List<DashboardBanner> dashboardBanner = null;

    @SerializedName("top_selling_product")
    @Expose
    private List<TopSellingProduct> topSellingProduct = null;

    @SerializedName("seasonal_product_list")
    @Expose
    private List<SeasonalProductList> seasonalProductList = null;

    @SerializedName("popular_product")
    @Expose
    private List<PopularProduct> popularProduct = null;

    @SerializedName("category_list")
    @Expose
    private List<DashboardCategoryList> dashboardCategoryList = null;


    /**
     * The JSON key is "details" while the field is ClientDetails with a capital letter, which is
     * why its setter assigns without "this.".
     */
    @SerializedName("details")
    @Expose
    private List<ClientDetail> ClientDetails = null;

    public List<ClientDetail> getClientDetails() {
        return ClientDetails;
    }

    public void setClientDetails(List<ClientDetail> clientDetails) {
        ClientDetails = clientDetails;
    }

    public List<DashboardBanner> getDashboardBanner() {
        return dashboardBanner;
    }

    public void setDashboardBanner(List<DashboardBanner> dashboardBanner) {
        this.dashboardBanner = dashboardBanner;
    }

    public List<TopSellingProduct> getTopSellingProduct() {
        return topSellingProduct;
    }

    public void setTopSellingProduct(List<TopSellingProduct> topSellingProduct) {
        this.topSellingProduct = topSellingProduct;
    }

    public List<SeasonalProductList> getSeasonalProductList() {
        return seasonalProductList;
    }

    public void setSeasonalProductList(List<SeasonalProductList> seasonalProductList) {
        this.seasonalProductList = seasonalProductList;
    }

    public List<PopularProduct> getPopularProduct() {
        return popularProduct;
    }

    public void setPopularProduct(List<PopularProduct> popularProduct) {
        this.popularProduct = popularProduct;
    }

    public List<DashboardCategoryList> getDashboardCategoryList() {
        return dashboardCategoryList;
    }

    public void setDashboardCategoryList(List<DashboardCategoryList> dashboardCategoryList) {
        this.dashboardCategoryList = dashboardCategoryList;
    }
}
