/*
 * Holds stateless static helpers shared across screens. They cover checking connectivity (with a
 * dialog when offline), showing snackbars, loading images with Glide using different placeholders,
 * and converting dd-MM-yyyy dates. They also toggle the app language between English and Arabic,
 * map order statuses to localized labels, turn geocoder or Places results into
 * AddressGooglePlacesInfo, and make a payment transaction id. changeLocalization reads the stored
 * "SELECTED_LANGUAGE" value, flips it, saves it, applies it and then recreates the activity.
 */
package com.taldatra.generalHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.location.Address;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.material.snackbar.Snackbar;
import com.taldatra.R;
import com.taldatra.interfaces.doctor.OnSnackOptionClickListener;
import com.taldatra.models.AddressGooglePlacesInfo;
import com.taldatra.models.UserAddressInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.security.SecureRandom;
import java.util.TimeZone;

import static com.google.android.material.snackbar.Snackbar.LENGTH_LONG;
import static com.google.android.material.snackbar.Snackbar.LENGTH_SHORT;
import static com.taldatra.generalHelper.Constants.DATE_FORMAT_dd_MM_yyyy;
import static com.taldatra.generalHelper.Constants.ORDER_CANCELLED;
import static com.taldatra.generalHelper.Constants.ORDER_CONFIRMED;
import static com.taldatra.generalHelper.Constants.ORDER_DELIVERED;
import static com.taldatra.generalHelper.Constants.ORDER_PENDING;
import static com.taldatra.generalHelper.Constants.ORDER_REJECTED;
import static com.taldatra.generalHelper.Constants.ORDER_SHIPPED;
import static com.taldatra.generalHelper.Constants.ORDER_VERIFIED;

public class AppUtil {


    /**
     * Returns true only when there is an active, connected network. Otherwise it shows a message
     * dialog itself before returning false, so callers should not show a second one.
     */
    public static boolean isConnected(Context context) {
        NetworkInfo networkInfo = getNetworkInfo(context);
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        } else {
            DialogUtil.showMessageDialog(context, context.getString(R.string.no_internet_connection_found));
        }
        return false;
    }


    public static void showNetworkErroSnackBar(Context context, LinearLayout linearLayout, final OnSnackOptionClickListener onSnackOptionClickListener) {
        // The listener runs only when the user taps the retry action, not when the snackbar times
        // out.
        Snackbar snackbar = Snackbar.make(linearLayout, context.getResources().getString(R.string.msg_netword_error), LENGTH_LONG)
                .setAction(context.getString(R.string.msg_network_retry), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSnackOptionClickListener.onSnackOptionClick();
                    }
                });

        snackbar.show();
    }


    public static String getRealPathFromURI(Context context, Uri selectedImageUri) {

        // Resolution is delegated to FileHelper.getPath.
        return FileHelper.getPath(context, selectedImageUri);
    }

    public static void setImageToImageView(Context context, String imgPath, final ImageView imgView) {
        // The placeholder shows while the image loads, and dontAnimate turns off Glide's default
        // crossfade.
        Glide.with(context)


                .load(imgPath)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.temp_profile_user)
                        .fitCenter()
                        .fitCenter()
                        .dontAnimate())
                .into(imgView);

    }


    public static String getCameraPathFromURI(Context context, Uri uri) {

        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor. A null cursor, an empty result or a missing column
        // throws inside the block and yields "".
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (Exception e) {
            return "";
        }
    }


    public static void showSnackBar(Context context, LinearLayout linearLayout, String Message) {
        // The context must really be an Activity, or the cast throws ClassCastException.
        hideKeyboard((Activity) context);
        Snackbar snackbar = Snackbar.make(linearLayout, Message, LENGTH_SHORT);
        snackbar.show();
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This returns null when no network is active, and isConnected treats that as offline.
        return cm.getActiveNetworkInfo();
    }


    public static void setLocalization(Activity activity, String languageCode) {
        // Changes both the JVM default locale and the application resources' configuration, so
        // later string lookups use the new language.
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        activity.getApplicationContext().getResources()
                .updateConfiguration(config,
                        null);
    }

    public static String getLocaleString(Context context, String strOrderStatus) {
        // Matching ignores case, so "delivered" gives status_delivered. "Quotation Sent" maps to
        // the quotation-sent label, and any unknown status returns "".
        if (strOrderStatus.equalsIgnoreCase(ORDER_PENDING)) {
            return context.getString(R.string.status_pending);
        } else if (strOrderStatus.equalsIgnoreCase(ORDER_CONFIRMED)) {
            return context.getString(R.string.status_confirm);
        } else if (strOrderStatus.equalsIgnoreCase(ORDER_SHIPPED)) {
            return context.getString(R.string.status_shipped);
        } else if (strOrderStatus.equalsIgnoreCase(ORDER_DELIVERED)) {
            return context.getString(R.string.status_delivered);
        } else if (strOrderStatus.equalsIgnoreCase(ORDER_REJECTED)) {
            return context.getString(R.string.status_rejected);
        } else if (strOrderStatus.equalsIgnoreCase(ORDER_CANCELLED)) {
            return context.getString(R.string.status_canceled);
        } else if (strOrderStatus.equalsIgnoreCase(ORDER_VERIFIED)) {
            return context.getString(R.string.status_quotation_sent);
        } else {
            return "";
        }
    }

    public static void changeLocalization(Activity activity) {
        String savedLocale = SP.getPreferences(activity, "SELECTED_LANGUAGE");


        // Toggles the language: "en" becomes "ar", and any other stored value, including "ar",
        // becomes "en".
        String strLanguage = (savedLocale.equalsIgnoreCase("en") ? "ar" : "en");
        Intent intent = new Intent(activity.getString(R.string.broadcast_language_changed));
        // The broadcast goes out before the new language is saved and applied, so a receiver that
        // reads the preference at once still sees the old value.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        SP.savePreferences(activity, "SELECTED_LANGUAGE", strLanguage);
        setLocalization(activity, strLanguage);
        // Recreating the activity reloads its views with the newly applied locale.
        activity.recreate();
    }

    public static void setImageWithDefaultPlaceHolder(Context context, String imgPath, final
    ImageView imgView) {
        // The error thumbnail is used only as the loading placeholder, not as the image shown on
        // failure.
        Glide.with(context)
                .load(imgPath)
                .apply(new RequestOptions()

                        .placeholder(R.mipmap.icon_image_thumb_error)
                        .fitCenter()
                        .fitCenter()
                        .dontAnimate())
                .into(imgView);

    }

    public static void setImageWithPlaceHolder(Context context, String imgPath, final
    ImageView imgView, int placeHolderRes) {
        Glide.with(context)
                .load(imgPath)
                .apply(new RequestOptions()
                                .placeholder(placeHolderRes)
                                .fitCenter()
                                .fitCenter()
                                .dontAnimate()

                ).into(imgView);
    }

    public static void setImageWithOutPlaceHolder(Context context, String imgPath, final
    ImageView imgView) {
        Glide.with(context)
                .load(imgPath)
                .apply(new RequestOptions()
                                .fitCenter()
                                .dontAnimate()

                ).into(imgView);
    }

    public static String getTimeZoneId() {
        // Returns the device's default zone id, for example "Asia/Kolkata".
        TimeZone tz = TimeZone.getDefault();
        return (tz.getID());


    }

    public static long getTimeMillisFromDateString(String date) {
        // Parsing uses the default locale and time zone, so the result is midnight of that day in
        // local time. If parsing fails, the method returns 0.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_dd_MM_yyyy);
        Date mDate = null;
        long timeInMilliseconds = 0;
        try {
            mDate = sdf.parse(date);
            timeInMilliseconds = mDate.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMilliseconds;
    }

    public static String getMMFromddMMYYYYDate(String dateString) {
        // "MMM" gives the short month name in the default locale. The result is null if the input
        // is not in dd-MM-yyyy form.
        SimpleDateFormat originalFormat = new SimpleDateFormat(DATE_FORMAT_dd_MM_yyyy);
        SimpleDateFormat targetFormat = new SimpleDateFormat("MMM");
        Date date = null;
        String formattedDate = null;
        try {
            date = originalFormat.parse(dateString);
            formattedDate = targetFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    public static String getddFromddMMYYYYDate(String dateString) {
        // Returns the two-digit day of the month, or null if the input cannot be parsed.
        SimpleDateFormat originalFormat = new SimpleDateFormat(DATE_FORMAT_dd_MM_yyyy);
        SimpleDateFormat targetFormat = new SimpleDateFormat("dd");
        Date date = null;
        String formattedDate = null;
        try {
            date = originalFormat.parse(dateString);
            formattedDate = targetFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    public static void openCallIntent(Context context, String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        // Surrounding spaces are trimmed first.
        String num = "tel:" + phoneNumber.trim();
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(num));
        context.startActivity(intent);
    }

    public static void setMatchParentAndShowDialog(Dialog dialog) {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copies the dialog's current window attributes so that only the width changes and
        // settings such as height and gravity are kept.
        lp.copyFrom(dialog.getWindow().getAttributes());
        //This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    public static String getdatefromTimeMillis(String timestamp) {
        // The timestamp must be milliseconds as a decimal string, or parseLong throws. "hh" is a
        // 12-hour clock with no AM/PM marker, so 1 am and 1 pm both print as 01.
        return DateFormat.format("dd-MM-yyyy hh:mm", Long.parseLong(timestamp)).toString();
    }

    /**
     * Despite its name, this returns minutes and seconds with whole hours removed. For 3,725,000
     * ms: 3725 s gives (3725 % 3600) / 60 = 2 minutes and 3725 % 60 = 5 seconds, which prints
     * "02:05".
     */
    public static String getHHMMFromMillis(long timeInMillis) {
        long secondwhole = timeInMillis / 1000;
        long minutes = secondwhole % 3600 / 60;
        long seconds = secondwhole % 60;
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds);
    }

    public static String getHtmlAddressString(UserAddressInfo item) {
        // Puts name and first address line in bold, with each part on its own line via <br>. A
        // null field prints as the text "null".
        String strCartAddress = "<b>" + item.getName() +"</b>" +
                "<br>" + "<b>" + item.getAddress1() + "</b>" +
                "<br>" + item.getAddress2() +
                "<br>" + item.getPincode() +
                "<br>" + item.getMobile();


        return strCartAddress;
    }

    public static AddressGooglePlacesInfo getDataFromGeoAddress(Address address) {
        /**
         Extract data with Geo Coder
         * **/
        String fullAddress = address.getAddressLine(0);

        // Null or empty geocoder fields become "", so the info object never receives null for
        // these four fields.
        String subLocality = !TextUtils.isEmpty(address.getSubLocality()) ? address.getSubLocality() : "";
        String locality = !TextUtils.isEmpty(address.getLocality()) ? address.getLocality() : "";
        String administrativeAreaLevel1 = !TextUtils.isEmpty(address.getAdminArea()) ? address.getAdminArea() : "";
        String postalCode = !TextUtils.isEmpty(address.getPostalCode()) ? address.getPostalCode() : "";


        AddressGooglePlacesInfo addressGooglePlacesInfo = new AddressGooglePlacesInfo();
        // Coordinates are stored as decimal strings made from the doubles.
        addressGooglePlacesInfo.setLatitude(String.valueOf(address.getLatitude()));
        addressGooglePlacesInfo.setLongitude(String.valueOf(address.getLongitude()));
        addressGooglePlacesInfo.setName(fullAddress);
        addressGooglePlacesInfo.setSubLocality(subLocality);
        addressGooglePlacesInfo.setLocality(locality);
        addressGooglePlacesInfo.setAdministrativeAreaLevel1(administrativeAreaLevel1);
        addressGooglePlacesInfo.setPostalCode(postalCode);

        return addressGooglePlacesInfo;
    }

    /**
     * A null list returns an empty info object. Components with no name are skipped. Each type of
     * a component is checked, and when two components map to the same field, the later one wins.
     */
    public static AddressGooglePlacesInfo getDataFromAddressComponents(List<AddressComponent> addressComponents) {
        AddressGooglePlacesInfo addressGooglePlacesInfo = new AddressGooglePlacesInfo();
        if (addressComponents != null) {
            for (int i = 0; i < addressComponents.size(); i++) {
                AddressComponent addressComponent = addressComponents.get(i);
                if (addressComponent != null && !TextUtils.isEmpty(addressComponent.getName())) {
                    String strMainText = addressComponent.getName();
                    List<String> placeTypes = addressComponent.getTypes();

                    if (!placeTypes.isEmpty()) {
                        for (int j = 0; j < placeTypes.size(); j++) {
                            String placeType = placeTypes.get(j);

                            if (!TextUtils.isEmpty(placeType)) {
                                // Both "sublocality_level_1" and "sublocality" fill the same
                                // field, so a component tagged with both sets it twice to the same
                                // value.
                                if (placeType.equalsIgnoreCase("sublocality_level_1") || placeType.equalsIgnoreCase("sublocality")) {
                                    addressGooglePlacesInfo.setSubLocality(strMainText);

                                } else if (placeType.equalsIgnoreCase("locality")) {
                                    addressGooglePlacesInfo.setLocality(strMainText);
                                } else if (placeType.equalsIgnoreCase("administrative_area_level_1")) {
                                    addressGooglePlacesInfo.setAdministrativeAreaLevel1(strMainText);
                                } else if (placeType.equalsIgnoreCase("country")) {
                                    addressGooglePlacesInfo.setCountry(strMainText);
                                } else if (placeType.equalsIgnoreCase("postal_code")) {
                                    addressGooglePlacesInfo.setPostalCode(strMainText);
                                }
                            }

                        }
                    }
                }
            }

        }

        return addressGooglePlacesInfo;
    }

    public static void setHtmlStringToTextView(String str, TextView textView) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {

            // FROM_HTML_MODE_LEGACY is 0, so OR-ing it with COMPACT gives plain COMPACT, which
            // separates block elements with single line breaks.
            textView.setText(Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY | Html.FROM_HTML_MODE_COMPACT));
        } else {

            // Before Android N the one-argument form is the only one available.
            textView.setText(Html.fromHtml(str));
        }
    }

    public static String getTxnIdForPayuMoney() {
        // The id is "txn_" plus a random non-negative int below Integer.MAX_VALUE, such as
        // "txn_84512077". It contains no time value, and two calls can rarely return the same id.
        final String timestamp = "txn_";
        final String random = new SecureRandom().nextInt(Integer.MAX_VALUE) + "";
        return timestamp + random;
    }
}
