/*
 * Read-only saved address mapped by Gson. onAddressRemove in AddressListener takes an id of the
 * same name as user_address_id. Coordinates stay Strings, so map code must parse them into
 * numbers, and a missing key leaves null.
 */
package com.taldatra.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One saved address of the user; latitude and longitude are Strings.
 */
public class UserAddressInfo {

    @SerializedName("user_address_id")
    @Expose
    private String userAddressId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    /**
     * The two address lines come as separate keys; joining them for display is left to callers.
     */
    @SerializedName("address1")
    @Expose
    private String address1;

    @SerializedName("address2")
    @Expose
    private String address2;

    /**
     * The pincode is a String, so leading zeros are kept.
     */
    @SerializedName("pincode")
    @Expose
    private String pincode;

    @SerializedName("address_lat")
    @Expose
    private String addressLat;

    @SerializedName("address_long")
    @Expose
    private String addressLong;

    public String getUserAddressId() {
        return userAddressId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getPincode() {
        return pincode;
    }

    public String getAddressLat() {
        return addressLat;
    }

    public String getAddressLong() {
        return addressLong;
    }
}
