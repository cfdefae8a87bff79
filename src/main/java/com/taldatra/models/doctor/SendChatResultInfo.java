/*
 * Holds only the chat_message_id the server returns after a message is sent, decoded by Gson as a
 * string.
 */
package com.taldatra.models.doctor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendChatResultInfo {

    @SerializedName("chat_message_id")
    @Expose
    private String chatMessageId;

    public String getChatMessageId() {
        return chatMessageId;
    }

    public void setChatMessageId(String chatMessageId) {
        this.chatMessageId = chatMessageId;
    }
}
