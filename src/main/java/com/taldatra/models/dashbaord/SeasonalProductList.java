package com.taldatra.models.dashbaord;

import com.taldatra.models.ProductCategoryListInfo;

/**
 * One seasonal product of the dashboard: the same fields as a product of a list.
 */
public class SeasonalProductList extends ProductCategoryListInfo {
}
