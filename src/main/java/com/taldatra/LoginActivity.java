/*
 * Entry screen. With a stored user id it goes straight to the Dashboard and finishes. Otherwise it
 * shows a mobile-and-password form. A tap validates the mobile number, then the password, then the
 * connection, before sending the login request. On success the user's details are saved to
 * preferences, which the Dashboard reads, and the Dashboard replaces this screen.
 */
package com.taldatra;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.taldatra.databinding.ActivityLoginBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.generalHelper.DialogUtil;
import com.taldatra.generalHelper.GH;
import com.taldatra.generalHelper.SP;
import com.taldatra.models.UserInfo;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

/**
 * The app's start: logged in it goes straight to the Dashboard, else it asks for the mobile
 * number and password.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    private Context mContext;
    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Returns before setContentView, so the binding stays null and the form is never shown.
        if (!SP.getPreferences(mContext, "USER_ID").equals("")) {
            goToDashboard();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        GH.addEditTextChangeListener(binding.tilMobileNumber, binding.etMobileNumber);
        GH.addEditTextChangeListener(binding.tilPassword, binding.etPassword);
        binding.btnLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both inputs are trimmed, so a password of only spaces fails the check.
        String mobile = binding.etMobileNumber.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();
        // Checks stop at the first failure, so only one field shows an error at a time.
        if (!GH.isValidMobileNumber(mobile)) {
            GH.setEditTextError(getString(R.string.enter_valid_mobile_number), binding.tilMobileNumber);
        } else if (!GH.isValidString(password)) {
            GH.setEditTextError(getString(R.string.enter_password), binding.tilPassword);
        } else if (AppUtil.isConnected(mContext)) {
            requestToLogin(mobile, password);
        }
    }

    private void requestToLogin(String mobile, String password) {
        // No progress dialog is shown, so the form stays usable while the request runs.
        RetrofitBuilder.getInstance().getRetrofit(mContext).login(mobile, password)
                .enqueue(new RetrofitCallback<UserInfo>(mContext) {
                    @Override
                    public void onSuccess(UserInfo user) {
                        // Dashboard later reads USER_ID for its request and the name and mobile
                        // for the drawer header.
                        SP.savePreferences(mContext, "USER_ID", user.getUserId());
                        SP.savePreferences(mContext, "USER_FIRST_NAME", user.getFirstName());
                        SP.savePreferences(mContext, "USER_LAST_NAME", user.getLastName());
                        SP.savePreferences(mContext, "USER_EMAIL", user.getEmail());
                        SP.savePreferences(mContext, "USER_MOBILE", user.getMobile());
                        goToDashboard();
                    }

                    @Override
                    public void onFail(String message) {
                        // A failed login leaves the form as it was so the user can retry.
                        DialogUtil.showMessageDialog(mContext, message);
                    }
                });
    }

    private void goToDashboard() {
        startActivity(new Intent(mContext, Dashboard.class));
        // Finishing removes the login screen, so Back from the Dashboard leaves the app instead of
        // returning here.
        finish();
    }
}
