package com.taldatra.models.dashbaord;

import com.taldatra.models.ProductCategoryListInfo;

/**
 * One popular product of the dashboard: the same fields as a product of a list.
 */
public class PopularProduct extends ProductCategoryListInfo {
}
