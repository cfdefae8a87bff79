/*
 * Shows a form for sending a question to the pharmacist, alongside the client's contact details.
 * Header texts and the name, email and mobile fields are prefilled from stored preferences. On
 * submit, requestToSendQuestion checks the fields in a fixed order and stops at the first failure.
 * Only when all pass does requestToSubmitQuestion send the fields as text/plain parts. After a
 * successful send, the dialog's callback restarts Dashboard as a fresh task, adding
 * OrderListActivity on top when asked. Tapping the phone text places a direct call once the
 * CALL_PHONE permission is held.
 */
package com.taldatra.userActivities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.taldatra.CustomAppCompatActivity;
import com.taldatra.Dashboard;
import com.taldatra.R;
import com.taldatra.databinding.ActivityAskPharmacistBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.generalHelper.DialogUtil;
import com.taldatra.generalHelper.L;
import com.taldatra.generalHelper.SP;
import com.taldatra.interfaces.AlertDialogListener;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class AskPharmacistActivity extends CustomAppCompatActivity implements View.OnClickListener {

    private Context mContext;
    private ActivityAskPharmacistBinding binding;
    /**
     * Both branches clear the task and restart Dashboard, so this screen is gone from the back
     * stack after the success dialog; true additionally opens OrderListActivity above it.
     */
    private AlertDialogListener mAlertDialogListener=new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean isRedirectToOrderList) {
            if(isRedirectToOrderList){
                Intent intent=new Intent(mContext,Dashboard.class);
                // NEW_TASK together with CLEAR_TASK finishes every activity in the current task
                // before Dashboard starts.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                startActivity(new Intent(mContext,OrderListActivity.class));
            }else {
                Intent intent=new Intent(mContext,Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding= DataBindingUtil.setContentView(this,R.layout.activity_ask_pharmacist);
        implementToolbar(binding.contentToolbar.mToolBar,getString(R.string.ask_question_title));
        // The header shows the client's stored name, phone, email and address, each with a fixed
        // label prefix.
        binding.txtClientName.setText(SP.getPreferences(mContext,"CLIENT_NAME"));
        binding.txtcall.setText("Call us: "+SP.getPreferences(mContext,"CLIENT_NUMBER"));
        binding.txtEmail.setText("Email us: "+SP.getPreferences(mContext,"CLIENT_EMAIL"));
        binding.txtAddress.setText("Address: "+SP.getPreferences(mContext,"CLIENT_ADDRESS"));
        // The name field is the stored first and last name joined by one space.
        binding.etUsername.setText(SP.getPreferences(mContext,"USER_FIRST_NAME")+" "+SP.getPreferences(mContext,"USER_LAST_NAME"));
        binding.etEmail.setText(""+SP.getPreferences(mContext,"USER_EMAIL"));
        binding.etMobile.setText(""+SP.getPreferences(mContext,"USER_MOBILE"));
        binding.btnSubmitQuestion.setOnClickListener(this);
        binding.txtcall.setOnClickListener(this);


    }

    @Override
    public void onResumeCalled() {

    }

    public boolean emailValidator(String email){
        Pattern pattern;
        Matcher matcher;
        String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Any trimmed value longer than three characters counts as valid: "1234" passes and "123"
     * fails, and no digit check is made.
     */
    public boolean getValidMobileNumber(String mobileNumber){
        boolean isValid=false;
        if(mobileNumber.trim().length()>3){
            isValid=true;
        }
        return isValid;
    }

    /**
     * Checks run name, email, mobile and then question, and only the first failing field gets an
     * error. A name needs at least 4 trimmed characters, so "Ann" is rejected as too short.
     */
    private void requestToSendQuestion() {
        if (binding.etUsername.getText().toString().trim().equals("")) {
            binding.tilUsername.setErrorEnabled(true);
            binding.tilUsername.setError(getString(R.string.name_can_not_be_empty));
        } else if (binding.etUsername.getText().toString().trim().length() < 4) {
            binding.tilUsername.setErrorEnabled(true);
            binding.tilUsername.setError(getString(R.string.your_name_is_too_short));
        } else if (binding.etEmail.getText().toString().trim().equals("")) {
            binding.tilEmail.setErrorEnabled(true);
            binding.tilEmail.setError(getString(R.string.email_can_not_be_empty));
        } else if (!emailValidator(binding.etEmail.getText().toString().trim())) {
            binding.tilEmail.setErrorEnabled(true);
            binding.tilEmail.setError(getString(R.string.enter_valid_email_id));
        }  else if (binding.etMobile.getText().toString().trim().equals("")) {
            binding.tilMobile.setErrorEnabled(true);
            binding.tilMobile.setError(getString(R.string.mobile_number_can_not_be_empty));
        }   else if (!getValidMobileNumber(binding.etMobile.getText().toString().trim())) {
            binding.tilMobile.setErrorEnabled(true);
            binding.tilMobile.setError(getString(R.string.enter_valid_mobile_no));
        }
        else if (binding.etQuestion.getText().toString().trim().equals("") ||
                binding.etQuestion.getText().toString().trim().length()<10) {
            binding.tilQuestion.setErrorEnabled(true);
            binding.tilQuestion.setError(getString(R.string.please_enter_valid_question));

        } else {
            if (AppUtil.isConnected(mContext)) {
                requestToSubmitQuestion();
            } else {
                L.showToast(mContext, getString(R.string.str_no_internet_connection_found));
            }
        }
    }

    private void requestToSubmitQuestion() {
        showProgress(getString(R.string.requesting),true);
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext,"USER_ID"));
        // Values are sent as typed, without the trimming used during validation.
        RequestBody strEmail = RequestBody.create(MediaType.parse("text/plain"), binding.etEmail.getText().toString());
        RequestBody strMobile = RequestBody.create(MediaType.parse("text/plain"), binding.etMobile.getText().toString());
        RequestBody question = RequestBody.create(MediaType.parse("text/plain"), binding.etQuestion.getText().toString());
        RequestBody strName = RequestBody.create(MediaType.parse("text/plain"), binding.etUsername.getText().toString());
        RetrofitBuilder.getInstance().getRetrofit(mContext).askquestion(userId,strName ,strEmail,strMobile,question).enqueue(new RetrofitCallback<ResponseBody>(mContext) {
            @Override
            public void onSuccess(ResponseBody apiResponse) {
                dismissProgress();
                DialogUtil.showAlertDialogForEvent(getString(R.string.success),getString(R.string.your_question_has_been_submitted_successfully),"",getString(R.string.ok),mContext,mAlertDialogListener);
                // Only the question is cleared after success; name, email and mobile keep their
                // values for a further question.
                binding.etQuestion.setText("");
            }
            @Override
            public void onFail(String msg) {
                dismissProgress();
                DialogUtil.showMessageDialog(mContext,msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnSubmitQuestion:
                // Connectivity is checked here and again before submitting; when it fails here, the
                // no-connection message is shown.
                if(AppUtil.isConnected(mContext)){
                    requestToSendQuestion();
                } else {
                    L.showToast(mContext, getString(R.string.str_no_internet_connection_found));
                }
                break;
            case R.id.txtcall:
                /**To Make direct call*/
                if( ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED){
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 0);
                }
                else {
                    // ACTION_CALL dials the stored client number directly, without first showing
                    // the dialer.
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+SP.getPreferences(mContext,"CLIENT_NUMBER"))));
                }
                break;
             default:
                 break;
        }
    }


    /**
     * Shares a fixed text with the app's store-page address, restricted to the package
     * "com.whatsapp" through a chooser.
     */
    private void redirectToWhatsapp(){
        PackageManager packageManager = getPackageManager();
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            String text = "Here is the share content body"+ " "+"https://play.google.com/store/apps/details?id="+getPackageName()+"";
            // getPackageInfo throws NameNotFoundException when the package is not installed, which
            // skips the share and shows the not-installed toast.
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            i.setPackage("com.whatsapp");
            i.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(i, getString(R.string.share_with)));
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this,getString(R.string.whatsApp_not_installed), Toast.LENGTH_SHORT).show();
        }
    }

}
