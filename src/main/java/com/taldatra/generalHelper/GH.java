package com.taldatra.generalHelper;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Response;

public class GH {

    public static boolean isValidString(String value) {
        return value != null && !TextUtils.isEmpty(value.trim());
    }

    /**
     * The number without its country code (the form has a separate picker): 7 to 15 digits, an
     * optional leading "+".
     */
    public static boolean isValidMobileNumber(String mobileNumber) {
        return mobileNumber != null && mobileNumber.trim().matches("\\+?[0-9]{7,15}");
    }

    public static void setEditTextError(String message, TextInputLayout textInputLayout) {
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError(message);
        if (textInputLayout.getEditText() != null) {
            textInputLayout.getEditText().requestFocus();
        }
    }

    /**
     * Clears the layout's error as soon as its field is edited.
     */
    public static void addEditTextChangeListener(final TextInputLayout textInputLayout, EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textInputLayout.getError() != null) {
                    textInputLayout.setError(null);
                    textInputLayout.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The body of a successful answer, or the error body otherwise, as text; "" when there is
     * none or it cannot be read.
     */
    public static String RetrofitBufferReaderResponse(Response<ResponseBody> response) {
        ResponseBody body = response.isSuccessful() ? response.body() : response.errorBody();
        if (body == null) {
            return "";
        }
        try {
            return body.string();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            body.close();
        }
    }
}
