/*
 * Initializes the Hawk storage library once, when the application process starts.
 */
package com.taldatra;

import android.app.Application;

import com.orhanobut.hawk.Hawk;

public class TaldaTraApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
    }
}
