/*
 * Read-only doctor record mapped by Gson. Every value, fees and rating included, is a String, so
 * sorting by rating or fee must parse first, and a missing key leaves null.
 */
package com.taldatra.models.doctor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A doctor as listed and as shown in the profile; fees are per visit type.
 */
public class DoctorInfo {

    @SerializedName("doctor_id")
    @Expose
    private String doctorId;

    @SerializedName("doctor_name")
    @Expose
    private String doctorName;

    @SerializedName("photo")
    @Expose
    private String photo;

    @SerializedName("qualification")
    @Expose
    private String qualification;

    @SerializedName("language")
    @Expose
    private String language;

    @SerializedName("experience")
    @Expose
    private String experience;

    /**
     * Rating as text. As Strings, "10" sorts before "4.5", so parse to a number before comparing.
     */
    @SerializedName("rating")
    @Expose
    private String rating;

    /**
     * Keeps the JSON's underscore spelling, so its getter is getNext_available_time.
     */
    @SerializedName("next_available_time")
    @Expose
    private String next_available_time;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Three fees, one per visit type. The caller picks the one that matches the appointment type
     * being booked.
     */
    @SerializedName("chat_fees")
    @Expose
    private String chatFees;

    @SerializedName("video_fees")
    @Expose
    private String videoFees;

    @SerializedName("home_visit_fees")
    @Expose
    private String homeVisitFees;

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getQualification() {
        return qualification;
    }

    public String getLanguage() {
        return language;
    }

    public String getExperience() {
        return experience;
    }

    public String getRating() {
        return rating;
    }

    public String getNext_available_time() {
        return next_available_time;
    }

    public String getDescription() {
        return description;
    }

    public String getChatFees() {
        return chatFees;
    }

    public String getVideoFees() {
        return videoFees;
    }

    public String getHomeVisitFees() {
        return homeVisitFees;
    }
}
