/*
 * One schedule slot, decoded by Gson into three strings: the slot's id, its booked flag and a time
 * id that points to a time entry held elsewhere.
 */
package com.taldatra.models.doctor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScheduleInfo {

    @SerializedName("time_schedule_id")
    @Expose
    private String time_schedule_id;

    /**
     * The booked flag arrives as text, so callers compare its string value rather than test a
     * boolean.
     */
    @SerializedName("booked")
    @Expose
    private String booked;

    @SerializedName("time_id")
    @Expose
    private String time_id;

    public String getTime_schedule_id() {
        return time_schedule_id;
    }

    public void setTime_schedule_id(String time_schedule_id) {
        this.time_schedule_id = time_schedule_id;
    }

    public String getBooked() {
        return booked;
    }

    public void setBooked(String booked) {
        this.booked = booked;
    }

    public String getTime_id() {
        return time_id;
    }

    public void setTime_id(String time_id) {
        this.time_id = time_id;
    }
}
