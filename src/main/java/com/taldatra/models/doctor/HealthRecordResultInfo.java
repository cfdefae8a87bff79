/*
 * Health record as read back from the server: an id, problem, previous-operation, medication and
 * alliteration strings, and a list of photo entries. SetHealthRecordResultInfo decodes the same
 * health_record_photo_path key as a single string, whereas this class expects an array of
 * HealthRecordPhotoPath objects, so each class only fits the response shape it was written for.
 */
package com.taldatra.models.doctor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HealthRecordResultInfo {

    @SerializedName("health_record_id")
    @Expose
    private String healthRecordId;
    @SerializedName("medical_problem")
    @Expose
    private String medicalProblem;
    @SerializedName("previous_operation")
    @Expose
    private String previousOperation;
    /**
     * Gson expects a JSON array of objects under this key; if the key is missing, the list stays
     * null rather than empty.
     */
    @SerializedName("health_record_photo_path")
    @Expose
    private List<HealthRecordPhotoPath> healthRecordPhotoPath = null;
    @SerializedName("current_medication_list")
    @Expose
    private String current_medication_list;

    @SerializedName("alliteration")
    @Expose
    private String alliteration;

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

    public String getCurrent_medication_list() {
        return current_medication_list;
    }

    public void setCurrent_medication_list(String current_medication_list) {
        this.current_medication_list = current_medication_list;
    }

    public String getAlliteration() {
        return alliteration;
    }

    public void setAlliteration(String alliteration) {
        this.alliteration = alliteration;
    }

    public List<HealthRecordPhotoPath> getHealthRecordPhotoPath() {
        return healthRecordPhotoPath;
    }

    public void setHealthRecordPhotoPath(List<HealthRecordPhotoPath> healthRecordPhotoPath) {
        this.healthRecordPhotoPath = healthRecordPhotoPath;
    }
}
