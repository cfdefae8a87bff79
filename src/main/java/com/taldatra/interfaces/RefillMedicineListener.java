/*
 * Callback that hands over the refill list remaining after an item was removed.
 */
package com.taldatra.interfaces;

import com.taldatra.models.RefillMedicineList;

import java.util.List;

public interface RefillMedicineListener {
    void onItemRemoved(List<RefillMedicineList> refillMedicineLists);
}
