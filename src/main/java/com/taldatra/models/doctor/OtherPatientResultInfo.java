/*
 * Carries one family member as Gson reads it, with every value as text. The keys match the form
 * fields that addNewPatient and editPatient send, and patientId is the value later calls pass as
 * patient_id.
 */
package com.taldatra.models.doctor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A family member of the user.
 */
public class OtherPatientResultInfo {

    @SerializedName("patient_id")
    @Expose
    private String patientId;

    @SerializedName("firstname")
    @Expose
    private String firstname;

    @SerializedName("lastname")
    @Expose
    private String lastname;

    @SerializedName("dob")
    @Expose
    private String dob;

    @SerializedName("gender")
    @Expose
    private String gender;

    public String getPatientId() {
        return patientId;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getDob() {
        return dob;
    }

    public String getGender() {
        return gender;
    }
}
