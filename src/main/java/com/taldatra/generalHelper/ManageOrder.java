/*
 * Turns an order status string into its displayed label, text colour and icon. setOrderStatus
 * picks the drawable and colour for each known status and passes them to setStatusView, which
 * writes all three onto the given views.
 */
package com.taldatra.generalHelper;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taldatra.R;

public class ManageOrder {


    public static void setOrderStatus(Context context,  TextView statusText, ImageView status_icon, String status) {
        // Matching is exact and case-sensitive. A status not listed leaves the views unchanged,
        // and a null status throws NullPointerException from the String switch.
        switch (status){
            case "Pending":
                setStatusView(context, statusText, status_icon, "Pending",R.drawable.icon_pending, ContextCompat.getColor(context, R.color.colorOrange));
                break;

            case "Quotation Sent":
                setStatusView(context, statusText, status_icon, "Quotation Sent",R.drawable.icon_verified, ContextCompat.getColor(context, R.color.colorGreen));
                break;

            case "Confirmed":
                setStatusView(context, statusText, status_icon, "Confirmed",R.drawable.icon_confirmed,ContextCompat.getColor(context, R.color.colorGreen));
                break;

            case "Shipped":
                setStatusView(context, statusText, status_icon, "Shipped",R.drawable.icon_shipped,ContextCompat.getColor(context, R.color.colorPrimary));
                break;

            case  "Delivered":
                setStatusView(context, statusText, status_icon, "Delivered",R.drawable.icon_delivered,ContextCompat.getColor(context, R.color.colorGreen));
                break;

            // Cancelled and Rejected share the cancel icon and the red colour; only the label
            // differs.
            case "Cancelled":
                setStatusView(context, statusText, status_icon, "Cancelled",R.drawable.icon_cancel,ContextCompat.getColor(context, R.color.colorRed));
                break;

            case "Rejected":
                setStatusView(context, statusText, status_icon, "Rejected",R.drawable.icon_cancel,ContextCompat.getColor(context, R.color.colorRed));
                break;

        }
    }




    private static void setStatusView(Context context, TextView statusText, ImageView status_icon, String status,int statusIcon, int primaryColor) {
        // The English status string is passed to AppUtil.getLocaleString, and its result, not the
        // raw string, is what the view shows.
        statusText.setText(AppUtil.getLocaleString(context,status));
        statusText.setTextColor(primaryColor);
        status_icon.setImageResource(statusIcon);
    }
}
