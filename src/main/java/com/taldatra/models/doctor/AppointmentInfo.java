/*
 * Read-only appointment row mapped by Gson. It is the type OnAppointmentClickListener hands over
 * when a row is tapped. All eight values are Strings, null for any key the response lacks.
 */
package com.taldatra.models.doctor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One booked appointment; date is dd-MM-yyyy.
 */
public class AppointmentInfo {

    @SerializedName("appointment_id")
    @Expose
    private String appointmentId;

    /**
     * Held unparsed. Sorting on this String does not give date order, because the day comes first,
     * so parse it with the dd-MM-yyyy pattern before comparing.
     */
    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("time")
    @Expose
    private String time;

    @SerializedName("doctor_name")
    @Expose
    private String doctorName;

    @SerializedName("category_name")
    @Expose
    private String categoryName;

    @SerializedName("patient_name")
    @Expose
    private String patientName;

    /**
     * Status and type are free Strings, so callers compare them against the server's values.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("appointment_type")
    @Expose
    private String appointmentType;

    public String getAppointmentId() {
        return appointmentId;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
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

    public String getStatus() {
        return status;
    }

    public String getAppointmentType() {
        return appointmentType;
    }
}
