/*
 * Holds the reply of getOtherPatient as status and message text plus one family member in result.
 * Gson leaves result null when the reply has no result key.
 */
package com.taldatra.models.doctor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to reading one family member: status "1" ok, "2" session out.
 */
public class OtherPatientInfo {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("result")
    @Expose
    private OtherPatientResultInfo result;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public OtherPatientResultInfo getResult() {
        return result;
    }
}
