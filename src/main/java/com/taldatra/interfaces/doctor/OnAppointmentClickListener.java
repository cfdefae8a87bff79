/*
 * Callback that passes the whole tapped appointment record to its listener.
 */
package com.taldatra.interfaces.doctor;

import com.taldatra.models.doctor.AppointmentInfo;

public interface OnAppointmentClickListener {
    void onAppointmentClick(AppointmentInfo appointmentInfo);
}
