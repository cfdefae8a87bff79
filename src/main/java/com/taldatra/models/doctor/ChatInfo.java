/*
 * Carries one chat message as Gson decodes it from the keys chat_message_id, message, is_from_user
 * and time, all kept as strings; the accessors only get and set the fields.
 */
package com.taldatra.models.doctor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatInfo {

    @SerializedName("chat_message_id")
    @Expose
    private String chatMessageId;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * The sender flag is a string, not a boolean, so callers must compare its text instead of
     * testing a truth value.
     */
    @SerializedName("is_from_user")
    @Expose
    private String isFromUser;

    /**
     * The time is kept as raw text, and nothing here parses or orders it.
     */
    @SerializedName("time")
    @Expose
    private String time;

    public String getChatMessageId() {
        return chatMessageId;
    }

    public void setChatMessageId(String chatMessageId) {
        this.chatMessageId = chatMessageId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getIsFromUser() {
        return isFromUser;
    }

    public void setIsFromUser(String isFromUser) {
        this.isFromUser = isFromUser;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
