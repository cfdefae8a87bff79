package com.taldatra.generalHelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.taldatra.R;
import com.taldatra.interfaces.AlertDialogListener;

public class DialogUtil {

    /**
     * A message with an OK button. Without a live activity behind the context it falls back to a
     * toast.
     */
    public static void showMessageDialog(Context context, String message) {
        if (!canShowDialog(context)) {
            if (findActivity(context) == null) {
                L.showToast(context, message);
            }
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.app_name))
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.ok), null)
                .show();
    }

    /**
     * The first button text calls the listener with true, the second with false; a button whose
     * text is empty is not shown. The dialog closes only through its buttons.
     */
    public static void showAlertDialogForEvent(String title, String message, String positiveText, String negativeText,
                                               Context context, final AlertDialogListener alertDialogListener) {
        if (!canShowDialog(context)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false);
        if (!TextUtils.isEmpty(positiveText)) {
            builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    alertDialogListener.onAlertDialogEventChanged(true);
                }
            });
        }
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    alertDialogListener.onAlertDialogEventChanged(false);
                }
            });
        }
        builder.show();
    }

    /**
     * A message with one OK button that calls the listener with true.
     */
    public static void showMessageDialogForSingleEvent(Context context, String message, final AlertDialogListener alertDialogListener) {
        if (!canShowDialog(context)) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.app_name))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        alertDialogListener.onAlertDialogEventChanged(true);
                    }
                })
                .show();
    }

    private static boolean canShowDialog(Context context) {
        Activity activity = findActivity(context);
        return activity != null && !activity.isFinishing();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
