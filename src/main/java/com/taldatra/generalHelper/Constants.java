/*
 * Central constants for the date pattern, appointment tags, order status labels, request codes for
 * permissions and Places autocomplete, font files and saved-data keys, plus the bold-title helper.
 * Order status values are the strings that AppUtil.getLocaleString matches without regard to case.
 * ORDER_CONFIRMED and QUOTATION_CONFIRMED share the text "Confirmed", so code comparing a status
 * string cannot tell them apart.
 */
package com.taldatra.generalHelper;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import com.taldatra.generalHelper.custom_ui_class.TypefaceSpanTitle;

public class Constants {
    public static final String SMS_GATEWAY_POSTFIX = "GENMED";
    public static final String DATE_FORMAT_dd_MM_yyyy = "dd-MM-yyyy";


    //    Constant tags
    public static final String APPOINTMENT_TYPE_CHAT_TAG = "Chat";
    public static final String APPOINTMENT_TYPE_PATIENT_TAG = "Patient";
    public static final String APPOINTMENT_TYPE_VIDIO_TAG = "Video";
    public static final String APPOINTMENT_TYPE_HOME_TAG = "Home";
    public static final String APPOINTMENT_TYPE_USER_TAG = "User";
//constants
    public static final String USER_TYPE = "user";
    public static final int IS_FROM_USER_1 = 1;
    public static final String ZIP_CODE = "380051";



    //    Order status
    public static final String ORDER_PENDING = "Pending";
    public static final String ORDER_CONFIRMED ="Confirmed";
    public static final String ORDER_SHIPPED = "Shipped";
    public static final String ORDER_DELIVERED = "Delivered";
    public static final String ORDER_REJECTED = "Rejected";
    public static final String ORDER_CANCELLED = "Cancelled";
    public static final String ORDER_VERIFIED = "Quotation Sent";
    /**
     * Same text as ORDER_CONFIRMED, so it matches the confirmed-order label too.
     */
    public static final String QUOTATION_CONFIRMED = "Confirmed";
    //    response codes
public  static final  String RESPONSE_STATUS_SUCCESS="success";

    //    Activity request code
    public static final int REQUEST_CODE_CAMERA_AND_STORAGE_PREMISSION = 1007;
    public static final int REQUEST_CODE_LOCATION_PREMISSION = 1014;
    public static final int REQUEST_CODE_AUTOCOMPLETE_PLACES = 1015;
    public static final int MAX_MOBILE_NUMBER_LIMIT = 10;
    //    fonts
    public static final String FONT_SWISS_NORMAL = "swiss_721_condensed_bt.ttf";
    public static final String FONT_SWISS_BOLD = "swiss_721_bold_condensed_bt.ttf";
    //    Constants
    public static final String MEDICAL_PHONE_NUMBER = "+910000000000";

    public static SpannableString getTitleTypeFace(Context context, String strMessage) {
        SpannableString ssTitle = new SpannableString(strMessage);
        // Same behaviour as ConstantCodes.getTitleTypeFace: the whole string is set in the bold
        // font, and an empty string gets a zero-length span.
        ssTitle.setSpan(new TypefaceSpanTitle(context,FONT_SWISS_BOLD), 0, ssTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssTitle;
    }

//    SharedPreference keys

    public static final String  ARG_ATTACH_PRESCRIPTION_IMAGE = "ARG_ATTACH_PRESCRIPTION_IMAGE";
    public static final String  ARG_ATTACH_REFILL_PRESCRIPTION_IMAGE = "ARG_ATTACH_REFILL_PRESCRIPTION_IMAGE";
    public static final String  ARG_OFFLINE_USER_REFILL_ADDRESS = "ARG_OFFLINE_USER_REFILL_ADDRESS";
    public static final String  ARG_OFFLINE_USER_REFILL_MEDICINE_CART = "ARG_OFFLINE_USER_REFILL_MEDICINE_CART";
    public static final String  ARG_OFFLINE_USER_REFILL_PRODUCT_CART = "ARG_OFFLINE_USER_REFILL_PRODUCT_CART";
    public static final String  ARG_SEARCH_HISTORY = "ARG_SEARCH_HISTORY";

}
