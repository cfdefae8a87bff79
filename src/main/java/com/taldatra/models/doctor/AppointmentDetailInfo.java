/*
 * Read-only appointment detail mapped by Gson, mostly into Strings. It also holds one nested
 * DocPrescriptionAfterConsultation object, which Gson maps from the prescription key. Flags and
 * counters such as is_live and remaining_seconds arrive as text, so a countdown must parse the
 * seconds, and a missing key leaves null.
 */
package com.taldatra.models.doctor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One appointment in detail; a chat appointment is live ("1") during its slot, with the seconds left,
 * and doctor_prescription is the URL of what the doctor wrote after the consultation ("" before).
 */
public class AppointmentDetailInfo {

    @SerializedName("doctor_id")
    @Expose
    private String doctorId;

    @SerializedName("doctor_name")
    @Expose
    private String doctorName;

    @SerializedName("category_name")
    @Expose
    private String categoryName;

    @SerializedName("patient_name")
    @Expose
    private String patientName;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("time")
    @Expose
    private String time;

    @SerializedName("appointment_type")
    @Expose
    private String appointmentType;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Amount as a String; any total or tax calculation must parse it.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("is_live")
    @Expose
    private String isLive;

    /**
     * Seconds left, as text. For example, "90" parses to 90, which a minutes-and-seconds countdown
     * shows as 1:30.
     */
    @SerializedName("remaining_seconds")
    @Expose
    private String remainingSeconds;

    /**
     * Distinct from the nested prescription field below: this one is a String, that one an object.
     */
    @SerializedName("doctor_prescription")
    @Expose
    private String doctorPrescription;

    /**
     * Nested object that Gson fills recursively. It stays null when the key is missing or holds
     * JSON null.
     */
    @SerializedName("prescription")
    @Expose
    private DocPrescriptionAfterConsultation prescription;

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getAppointmentType() {
        return appointmentType;
    }

    public String getStatus() {
        return status;
    }

    public String getAmount() {
        return amount;
    }

    public String getIsLive() {
        return isLive;
    }

    public String getRemainingSeconds() {
        return remainingSeconds;
    }

    public String getDoctorPrescription() {
        return doctorPrescription;
    }

    public DocPrescriptionAfterConsultation getPrescription() {
        return prescription;
    }
}
