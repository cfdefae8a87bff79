/*
 * Gson-mapped wallet with a single balance held as a String, which callers must parse for any
 * arithmetic.
 */
package com.taldatra.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's wallet.
 */
public class WalletInfo {

    @SerializedName("wallet_balance")
    @Expose
    private String walletBalance;

    public String getWalletBalance() {
        return walletBalance;
    }
}
