/*
 * Holds app-wide constants: an SMS suffix, the dd-MM-yyyy pattern, appointment tags, an image base
 * path, string response codes and font file names. It also has a helper that sets the whole of a
 * string in the bold font. The date pattern, tags and fonts match those in Constants, but
 * SMS_GATEWAY_POSTFIX differs, so which class a caller imports changes that value.
 */
package com.taldatra.generalHelper;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import com.taldatra.generalHelper.custom_ui_class.TypefaceSpanTitle;

public class ConstantCodes {
    public static final String  SMS_GATEWAY_POSTFIX = "ANYTYM";
    public static final String DATE_FORMAT_dd_MM_yyyy = "dd-MM-yyyy";
    public static final String YEARS_OF_EXPERIENCE = "Years of experience";
    public static final String CURRENCY_SYMBOL = "£";


    //    Constant tags
    public static final String APPOINTMENT_TYPE_CHAT_TAG = "Chat";
    public static final String APPOINTMENT_TYPE_PATIENT_TAG = "Patient";
    public static final String APPOINTMENT_TYPE_VIDIO_TAG = "Video";
    public static final String APPOINTMENT_TYPE_HOME_TAG = "Home";
    public static final String APPOINTMENT_TYPE_USER_TAG = "User";
    public static final String IMG_PATH = "http://pharmacy.example/admin_portal/data/category/main/";
    public static final String DEVICE_TYPE = "android";
    public static final String USER_TYPE = "user";
    //    Response codes
    public static final String STATUS_SUCCESS = "1";
    public static final String STATUS_FAIL = "0";
    public static final String STATUS_SESSION_OUT = "2";
    public static final String STATUS_ADDRESS_NOT_SET = "3";
    public static final int IS_FROM_USER_1 = 1;
    //    fonts
    static final String FONT_SWISS_NORMAL = "swiss_721_condensed_bt.ttf";
    public static final String FONT_SWISS_BOLD = "swiss_721_bold_condensed_bt.ttf";

    public static SpannableString getTitleTypeFace(Context context, String strMessage) {
        SpannableString ssTitle = new SpannableString(strMessage);
        // The span runs from 0 to the full length. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
        // either end unstyled, and an empty string gets a zero-length span.
        ssTitle.setSpan(new TypefaceSpanTitle(context,FONT_SWISS_BOLD), 0, ssTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssTitle;
    }




}
