package com.taldatra.retrofit;

import java.io.IOException;

/**
 * Thrown by the client's interceptor when the device has no network, before any request is sent.
 */
public class NoConnectivityException extends IOException {

    /**
     * Fixed text. RetrofitCallback shows a localized string for this type instead.
     */
    @Override
    public String getMessage() {
        return "No internet connection found";
    }
}
