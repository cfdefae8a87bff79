/*
 * Lists the three kinds of appointment: chat, home visit and video call.
 */
package com.taldatra.eNum;

public enum APPOINTMENT_TYPE {
    CHAT_VISIT,
    HOME_VISIT,
    VIDIO_CALL_VISIT;
    APPOINTMENT_TYPE() {
    }
}
