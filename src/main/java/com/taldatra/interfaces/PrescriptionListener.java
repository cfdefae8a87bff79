/*
 * Callback that hands over the prescription list as it stands after a change.
 */
package com.taldatra.interfaces;

import com.taldatra.models.PrescriptionInfo;

import java.util.List;

public interface PrescriptionListener {
    void onPrescriptionChanged(List<PrescriptionInfo> prescriptionInfos);
}
