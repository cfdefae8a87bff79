/*
 * Holds the API base URL and two fixed key strings as constants shared across the app.
 */
package com.taldatra.generalHelper;

public class URLs {
    public static final String BASE_URL = "https://www.pharmacy-api.example/app/api/";
    public static final String KEY ="mypharmacy_alllist";
    public static final String DASHBOARD_KEY ="PHARAMASHOP-DASHBOARD-DATA";
}
