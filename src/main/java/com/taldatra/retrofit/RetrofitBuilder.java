/*
 * Builds one Retrofit ApiInterface and reuses it until the base URL changes. getInstance hands out
 * a single shared builder. getRetrofit stores the caller's application context, normalises the URL
 * and rebuilds the client only when none exists or the URL differs. Each request first passes an
 * interceptor that checks connectivity through the stored context and throws
 * NoConnectivityException before anything is sent. Callbacks are posted to the main thread.
 */
package com.taldatra.retrofit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.taldatra.generalHelper.URLs;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API client once per base URL. The base URL is the system property
 * "taldatra.base_url" when it is set, else URLs.BASE_URL.
 */
public class RetrofitBuilder {

    private static RetrofitBuilder instance;

    private ApiInterface apiInterface;
    private String baseUrl;
    /**
     * The latest caller's application context; the interceptor checks the network through it.
     */
    private volatile Context appContext;

    private RetrofitBuilder() {
    }

    public static synchronized RetrofitBuilder getInstance() {
        if (instance == null) {
            instance = new RetrofitBuilder();
        }
        return instance;
    }

    /**
     * Synchronized so the check of apiInterface and baseUrl and the rebuild happen under one lock.
     * The context is refreshed on every call, so the interceptor holds an application context
     * rather than an activity.
     */
    public synchronized ApiInterface getRetrofit(Context context) {
        appContext = context.getApplicationContext();
        String url = System.getProperty("taldatra.base_url", URLs.BASE_URL);
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        if (apiInterface == null || !url.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        // Throwing an IOException subclass here makes Retrofit call onFailure,
                        // where RetrofitCallback turns it into the no-connection string.
                        if (!isOnline()) {
                            throw new NoConnectivityException();
                        }
                        return chain.proceed(chain.request());
                    })
                    .build();
            // The callback executor posts onResponse and onFailure to the main looper, so
            // callbacks may touch views.
            apiInterface = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiInterface.class);
            baseUrl = url;
        }
        return apiInterface;
    }

    /**
     * getActiveNetworkInfo returns null when there is no active network, which counts as offline.
     */
    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
