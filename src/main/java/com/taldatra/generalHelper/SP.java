package com.taldatra.generalHelper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file: session (USER_*), pharmacy contact (CLIENT_*) and counters.
 */
public class SP {
    private static final String PREFERENCES_NAME = "taldatra_preferences";

    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A null value removes the key, so it reads as "" again.
     */
    public static void savePreferences(Context context, String key, String value) {
        getSharedPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * A missing key reads as "".
     */
    public static String getPreferences(Context context, String key) {
        return getSharedPreferences(context).getString(key, "");
    }

    static void clearPreferences(Context context) {
        getSharedPreferences(context).edit().clear().apply();
    }
}
