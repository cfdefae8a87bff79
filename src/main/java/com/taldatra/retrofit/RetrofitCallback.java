package com.taldatra.retrofit;

import android.content.Context;

import com.taldatra.R;
import com.taldatra.generalHelper.ConstantCodes;
import com.taldatra.generalHelper.L;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A successful answer with a body goes to onSuccess. An error answer carries
 * {"status": "...", "message": "..."}: status "2" ends the session, any other gives its message
 * to onFail, as does a failed call.
 */
public abstract class RetrofitCallback<T> implements Callback<T> {

    private final Context context;

    public RetrofitCallback(Context context) {
        this.context = context;
    }

    public abstract void onSuccess(T data);

    public abstract void onFail(String message);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // A success with an empty body, such as a 204, falls through to the error path and reaches
        // onFail with the HTTP status text.
        if (response.isSuccessful() && response.body() != null) {
            onSuccess(response.body());
            return;
        }
        String status = "";
        String message = response.message();
        // try-with-resources closes the error body. Its text can be read only once.
        try (ResponseBody errorBody = response.errorBody()) {
            if (errorBody != null) {
                JSONObject json = new JSONObject(errorBody.string());
                status = json.optString("status");
                // If a key is absent, status stays empty and the HTTP status text is kept as the
                // message.
                message = json.optString("message", message);
            }
        } catch (Exception e) {
            // Not JSON: the HTTP status text stays the message.
        }
        // On session out, onFail is not called, so the caller's onFail steps, such as dismissing
        // progress, do not run.
        if (ConstantCodes.STATUS_SESSION_OUT.equals(status)) {
            L.logOutAndGoToHome(context);
        } else {
            onFail(message);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (t instanceof NoConnectivityException) {
            onFail(context.getString(R.string.no_internet_connection_found));
        } else {
            // getMessage() may be null for some throwables, and that null is passed on.
            onFail(t.getMessage());
        }
    }
}
