/*
 * Callback giving a clicked product's name and id, in that order.
 */
package com.taldatra.interfaces;

public interface RelatedProductListener {
    void onItemClicked(String product_name, String product_id);
}
