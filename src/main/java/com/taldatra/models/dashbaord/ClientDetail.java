/*
 * Read-only contact block mapped by Gson into four Strings. The number is text, so it keeps any
 * leading plus sign or zeros.
 */
package com.taldatra.models.dashbaord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The pharmacy's contact details, shown on the ask-the-pharmacist screen.
 */
public class ClientDetail {

    @SerializedName("client_name")
    @Expose
    private String clientName;

    @SerializedName("client_number")
    @Expose
    private String clientNumber;

    @SerializedName("client_email")
    @Expose
    private String clientEmail;

    /**
     * The address is a single free-text key, not split into parts like a user address.
     */
    @SerializedName("client_address")
    @Expose
    private String clientAddress;

    public String getClientName() {
        return clientName;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getClientEmail() {
        return clientEmail;
    }

    public String getClientAddress() {
        return clientAddress;
    }
}
