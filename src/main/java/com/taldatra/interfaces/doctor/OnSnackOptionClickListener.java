/*
 * Callback with no arguments, fired on a click of the snack option.
 */
package com.taldatra.interfaces.doctor;

public interface OnSnackOptionClickListener {
    void onSnackOptionClick();
}
