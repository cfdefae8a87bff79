package com.taldatra.interfaces;

/**
 * Result of a DialogUtil event dialog: true for the first (positive) button, false for the second.
 */
public interface AlertDialogListener {
    /**
     * One callback serves both buttons, so branch on isPositive before acting.
     */
    void onAlertDialogEventChanged(boolean isPositive);
}
