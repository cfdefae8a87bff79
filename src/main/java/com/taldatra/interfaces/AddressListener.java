/*
 * Callback that reports the id of a saved address being removed.
 */
package com.taldatra.interfaces;

public interface AddressListener {
    void onAddressRemove(String userAddressId);
}
