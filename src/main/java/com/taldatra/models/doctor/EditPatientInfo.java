package com.taldatra.models.doctor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to editing a family member: status "1" ok, "2" session out.
 */
public class EditPatientInfo {

    /**
     * status is a String, so compare with "1" and "2" as text.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("msg")
    @Expose
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
