package com.taldatra.interfaces.doctor;

/**
 * One callback serves two taps; branch on isMenuClick before using either string.
 */
public interface OnHealthRecordListItemClickListener {
    /**
     * The menu tap gives true, an empty path and the photo id; the row tap gives false, the
     * file path and an empty id.
     */
    void onHealthRecordListItemClick(boolean isMenuClick, String photoPath, String photoId);
}
