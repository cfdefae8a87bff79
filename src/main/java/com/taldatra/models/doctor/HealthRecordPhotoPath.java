/*
 * One photo entry of a health record, decoded by Gson from three string keys;
 * HealthRecordResultInfo holds a list of these entries under health_record_photo_path.
 */
package com.taldatra.models.doctor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HealthRecordPhotoPath {

    @SerializedName("health_record_photo_path")
    @Expose
    private String healthRecordPhotoPath;

    @SerializedName("photo_name")
    @Expose
    private String photo_name;

    /**
     * Filled from the key user_health_photo_id, so the getter name follows the field, not the JSON
     * key.
     */
    @SerializedName("user_health_photo_id")
    @Expose
    private String photo_id;

    public String getHealthRecordPhotoPath() {
        return healthRecordPhotoPath;
    }

    public void setHealthRecordPhotoPath(String healthRecordPhotoPath) {
        this.healthRecordPhotoPath = healthRecordPhotoPath;
    }

    public String getPhoto_name() {
        return photo_name;
    }

    public void setPhoto_name(String photo_name) {
        this.photo_name = photo_name;
    }

    public String getPhoto_id() {
        return photo_id;
    }

    public void setPhoto_id(String photo_id) {
        this.photo_id = photo_id;
    }
}
