/*
 * Holds the reply of getOtherPatientList as status and message text plus the family members as a
 * list. If the reply has no result key, getResult returns null rather than an empty list.
 */
package com.taldatra.models.doctor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Answer to listing the user's family members: status "1" ok, "2" session out.
 */
public class OtherPatientListInfo {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("result")
    @Expose
    private ArrayList<OtherPatientResultInfo> result;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<OtherPatientResultInfo> getResult() {
        return result;
    }
}
