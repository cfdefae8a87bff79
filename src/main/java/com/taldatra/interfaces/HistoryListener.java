/*
 * Callback with no data: it only signals that the history changed.
 */
package com.taldatra.interfaces;

public interface HistoryListener {
    void onHistoryChanged();
}
