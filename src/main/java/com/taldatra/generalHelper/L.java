package com.taldatra.generalHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.orhanobut.hawk.Hawk;
import com.taldatra.R;

public class L {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showErrorToast(Context context) {
        showToast(context, context.getString(R.string.str_something_went_wrong_please_try_again));
    }

    /**
     * Ends the session: clears the preferences and the Hawk store (search history, offline refill
     * carts and address), then restarts the app at its launcher activity in a new task.
     */
    public static void logOutAndGoToHome(Context context) {
        SP.clearPreferences(context);
        if (Hawk.isBuilt()) {
            Hawk.deleteAll();
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
