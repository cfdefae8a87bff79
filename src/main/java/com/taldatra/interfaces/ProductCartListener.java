package com.taldatra.interfaces;

import com.taldatra.models.ProductCartInfo;

import java.util.List;

/**
 * Both arguments come together, so one callback can redraw the rows and the empty state.
 */
public interface ProductCartListener {
    /**
     * Gives the cart rows after a change and the text to show when they are empty.
     */
    void onCartIntemChanged(List<ProductCartInfo> productCartInfos, String emptyMessage);
}
