/*
 * Read-only payment summary mapped by Gson. It repeats the doctor's profile details beside the
 * three fees, a tax amount and a payable amount. The class computes nothing: the payable amount is
 * the server's own figure, not fee plus tax summed here.
 */
package com.taldatra.models.doctor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The fee summary of an appointment with one doctor.
 */
public class DoctorPaymentDetailInfo {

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
     * The fee fields keep underscore names here, unlike DoctorInfo's chatFees, so their getters
     * are getChat_fees and the like.
     */
    @SerializedName("chat_fees")
    @Expose
    private String chat_fees;

    @SerializedName("video_fees")
    @Expose
    private String video_fees;

    @SerializedName("home_visit_fees")
    @Expose
    private String home_visit_fees;

    /**
     * Tax and payable amount are Strings, so a caller must parse them to show a numeric breakdown.
     */
    @SerializedName("tax_amount")
    @Expose
    private String taxAmount;

    @SerializedName("payable_amount")
    @Expose
    private String payableAmount;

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

    public String getChat_fees() {
        return chat_fees;
    }

    public String getVideo_fees() {
        return video_fees;
    }

    public String getHome_visit_fees() {
        return home_visit_fees;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public String getPayableAmount() {
        return payableAmount;
    }
}
