/*
 * Result of saving a health record. It shares the id, problem, operation and alliteration keys
 * with HealthRecordResultInfo but has no medication field. Here health_record_photo_path is one
 * string, not a list of photo objects.
 */
package com.taldatra.models.doctor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetHealthRecordResultInfo {

    /**
     * Same key as in HealthRecordResultInfo, so the saved record's id can be matched against
     * records read back later.
     */
    @SerializedName("health_record_id")
    @Expose
    private String healthRecordId;
    @SerializedName("medical_problem")
    @Expose
    private String medicalProblem;
    @SerializedName("previous_operation")
    @Expose
    private String previousOperation;
    @SerializedName("alliteration")
    @Expose
    private String alliteration;
    /**
     * Decoded as a single string; a response that sends an array under this key does not fit this
     * field.
     */
    @SerializedName("health_record_photo_path")
    @Expose
    private String healthRecordPhotoPath;

    public String getHealthRecordId() {
        return healthRecordId;
    }

    public void setHealthRecordId(String healthRecordId) {
        this.healthRecordId = healthRecordId;
    }

    public String getMedicalProblem() {
        return medicalProblem;
    }

    public void setMedicalProblem(String medicalProblem) {
        this.medicalProblem = medicalProblem;
    }

    public String getPreviousOperation() {
        return previousOperation;
    }

    public void setPreviousOperation(String previousOperation) {
        this.previousOperation = previousOperation;
    }

    public String getAlliteration() {
        return alliteration;
    }

    public void setAlliteration(String alliteration) {
        this.alliteration = alliteration;
    }

    public String getHealthRecordPhotoPath() {
        return healthRecordPhotoPath;
    }

    public void setHealthRecordPhotoPath(String healthRecordPhotoPath) {
        this.healthRecordPhotoPath = healthRecordPhotoPath;
    }
}
