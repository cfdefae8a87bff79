/*
 * Callback that passes only the id of the patient to edit.
 */
package com.taldatra.interfaces.doctor;

public interface OnPatientEditClickListener {
    void onPatientEditClick(String patientId);
}
