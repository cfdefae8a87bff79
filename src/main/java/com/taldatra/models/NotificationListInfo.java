/*
 * Read-only notification record mapped from JSON by Gson. With no setters or constructor in the
 * class, its fields are set only by reflection, and each stays null when its key is absent.
 * @Expose keeps a field when Gson is built to exclude unannotated fields.
 */
package com.taldatra.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification; its type ("Order", "wallet") decides what a tap opens.
 */
public class NotificationListInfo {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("type")
    @Expose
    private String type;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }
}
