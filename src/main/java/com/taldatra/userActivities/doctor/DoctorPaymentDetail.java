/*
 * Shows the fee breakdown for a chosen doctor and time slot, then books the appointment once
 * payment succeeds. initComponents reads the doctor id, slot id and appointment type, then fetches
 * the payment detail. setDoctorPaymentData fills the views, stores the payable amount and enables
 * Proceed. Proceed opens PaymentForAppointmentActivity for a result. On RESULT_OK, setAppointment
 * posts the booking. A successful booking shows a dialog and then restarts Dashboard as a new
 * task. Both requests send the type as "Video", "Home" or "Chat".
 */
package com.taldatra.userActivities.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.taldatra.CustomAppCompatActivity;
import com.taldatra.Dashboard;
import com.taldatra.R;
import com.taldatra.databinding.ActivityDoctorPaymentDetailBinding;
import com.taldatra.eNum.APPOINTMENT_TYPE;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.generalHelper.DialogUtil;
import com.taldatra.generalHelper.GH;
import com.taldatra.generalHelper.L;
import com.taldatra.generalHelper.SP;
import com.taldatra.interfaces.AlertDialogListener;
import com.taldatra.models.doctor.DoctorPaymentDetailInfo;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoctorPaymentDetail extends CustomAppCompatActivity {
    private Context mContext;
    private String doctorIdSelected;
    private ActivityDoctorPaymentDetailBinding binding;
    private String timeIdSelected;
    /**
     * This request code links onActivityResult to the payment screen started by
     * natigateToPaymenetActivity.
     */
    private static final int REQUEST_CODE_PAYMENT = 1001;
    /**
     * This holds the payable amount as plain text with no currency symbol. It is filled only by
     * setDoctorPaymentData and sent by setAppointment.
     */
    private String mAmountPayable;
    private APPOINTMENT_TYPE mAppointmentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponents();
        setListeners();
    }

    private void initComponents() {
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_payment_detail);
        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.doctor_payment_detail_title));
        doctorIdSelected = getIntent().getStringExtra(mContext.getString(R.string.bundle_key_pass_doctor_id));
        timeIdSelected = getIntent().getStringExtra(mContext.getString(R.string.bundle_key_pass_schedule_time_id));
        // The type is read under the same key that DoctorListActivity uses. A null value falls
        // through to "Chat" in every ternary in this class.
        mAppointmentType = (APPOINTMENT_TYPE) getIntent().getSerializableExtra(mContext.getString(R.string.bundle_key_pass_is_for_home_visit));
        callGetDoctorPaymentDetail();
    }

    private void setListeners() {
        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                natigateToPaymenetActivity();
            }
        });
    }

    private void callGetDoctorPaymentDetail() {
        showProgress(getString(R.string.requesting), true);
        // The type is mapped as follows: VIDIO_CALL_VISIT becomes "Video", HOME_VISIT becomes
        // "Home", and anything else, including null, becomes "Chat".
        RetrofitBuilder.getInstance().getRetrofit(mContext).getDoctorPaymentDetail(SP.getPreferences(mContext, "USER_ID"),
                doctorIdSelected, mAppointmentType == APPOINTMENT_TYPE.VIDIO_CALL_VISIT?"Video":mAppointmentType == APPOINTMENT_TYPE.HOME_VISIT?"Home":"Chat")
                .enqueue(new RetrofitCallback<DoctorPaymentDetailInfo>(mContext) {
                    @Override
                    public void onSuccess(DoctorPaymentDetailInfo data) {
                        dismissProgress();
                        if (data != null) {
                            setDoctorPaymentData(data);
                        } else {
                            // A successful response with a null body only shows a toast. Proceed
                            // is enabled only in setDoctorPaymentData, so it is not enabled here.
                            Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        // Failure shows its message; the screen stays empty and Proceed stays
                        // disabled.
                        dismissProgress();
                        L.showToast(mContext, message);
                    }
                });
    }

    private void natigateToPaymenetActivity() {
        // Only the doctor id and type go to the payment screen. The slot id and payable amount
        // stay in this activity for setAppointment.
        startActivityForResult(new Intent(mContext, PaymentForAppointmentActivity.class).putExtra(getString(R.string.bundle_key_pass_doctor_id), doctorIdSelected)
                .putExtra(getString(R.string.bundle_key_pass_is_for_home_visit), mAppointmentType), REQUEST_CODE_PAYMENT);
    }

    private void setDoctorPaymentData(DoctorPaymentDetailInfo data) {
        // The date and time shown come from the intent extras, not from the response.
        String scheduleDate = getIntent().getStringExtra(mContext.getString(R.string.bundle_key_pass_schedule_date));
        binding.txtviewDate.setText(scheduleDate);
        String scheduleTime = getIntent().getStringExtra(mContext.getString(R.string.bundle_key_pass_schedule_time));
        binding.txtviewTime.setText(scheduleTime);
        binding.textviewDoctorName.setText(data.getDoctorName());
        binding.textviewDoctorDegree.setText(data.getQualification());
        binding.txtviewLanguages.setText(data.getLanguage());
        // The same two-string format is used below to put the currency symbol in front of each
        // amount.
        String strExperience = String.format(mContext.getString(R.string.str_concate_two_string_by_space), data.getExperience(),
                getString(R.string.years_of_experience));
        binding.textviewDoctorExperience.setText(strExperience);
        // The fee follows the same mapping as the request: video fees, home-visit fees, or chat
        // fees for any other type.
        String fee = mAppointmentType == APPOINTMENT_TYPE.VIDIO_CALL_VISIT? data.getVideo_fees() :mAppointmentType == APPOINTMENT_TYPE.HOME_VISIT?data.getHome_visit_fees():data.getChat_fees();
        String strFees = String.format(mContext.getString(R.string.str_concate_two_string_by_space),
                getString(R.string.currency_symbol), fee);
        binding.txtviewFee.setText(strFees);
        String handlingFee = String.format(mContext.getString(R.string.str_concate_two_string_by_space),
                getString(R.string.currency_symbol), data.getTaxAmount());
        binding.txtviewHandlingFee.setText(handlingFee);
        String amountPayable = String.format(mContext.getString(R.string.str_concate_two_string_by_space),
                getString(R.string.currency_symbol), String.valueOf(data.getPayableAmount()));
        binding.txtviewAmountPayable.setText(amountPayable);
        // The raw number is kept without the symbol so that setAppointment can send it as the
        // amount.
        mAmountPayable = String.valueOf(data.getPayableAmount());
        // Proceed is enabled only after the details have loaded, so payment cannot start with an
        // empty amount.
        binding.btnProceed.setEnabled(true);
        AppUtil.setImageWithDefaultPlaceHolder(mContext, data.getPhoto(), binding.imageviewDoctorImage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the payment request code is handled. It is the sole case, so the missing break has
        // no effect.
        switch (requestCode) {
            case REQUEST_CODE_PAYMENT:
                if (resultCode == RESULT_OK) {
                    setAppointment();
                } else {
                    // Any result other than RESULT_OK, including a cancelled payment, shows an
                    // error toast and books nothing.
                    L.showErrorToast(mContext);
                }
        }
    }

    private void setAppointment() {
        // If the intent carries an id for another patient, the booking is made for that id with
        // "Patient". Otherwise it is sent with an empty id and "User".
        String otherPatientId = getIntent().getStringExtra(getString(R.string.bundle_key_pass_other_patienet_id));
        RetrofitBuilder.getInstance().getRetrofit(mContext).setAppointment(SP.getPreferences(mContext, "USER_ID"), doctorIdSelected,
                timeIdSelected, !TextUtils.isEmpty(otherPatientId) ?otherPatientId:"", !TextUtils.isEmpty(otherPatientId) ?"Patient":"User",
                mAppointmentType == APPOINTMENT_TYPE.VIDIO_CALL_VISIT?"Video":mAppointmentType == APPOINTMENT_TYPE.HOME_VISIT
                        ?"Home":"Chat",
                mAmountPayable, AppUtil.getTimeZoneId())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        dismissProgress();
                        JSONObject jObj = null;
                        try {
                            jObj = new JSONObject(GH.RetrofitBufferReaderResponse(response));
                            // A body with no "status" key shows no dialog at all.
                            if (jObj.has("status")) {
                                if (jObj.getString("status").equalsIgnoreCase("success")) {
                                    // Only when the user acts on the success dialog does the app
                                    // navigate to Dashboard.
                                    DialogUtil.showMessageDialogForSingleEvent(mContext, jObj
                                            .getString("msg"), new AlertDialogListener() {
                                        @Override
                                        public void onAlertDialogEventChanged(boolean eventChange) {
                                            navigateToMainActivity();
                                        }
                                    });

                                } else {
                                    DialogUtil.showMessageDialog(mContext, jObj.getString("msg"));
                                }
                            }
                        } catch (JSONException e) {
                            // A body that is not valid JSON, or lacks "msg", falls back to a
                            // generic retry message.
                            e.printStackTrace();
                            DialogUtil.showMessageDialog(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        dismissProgress();
                        DialogUtil.showMessageDialog(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                    }
                });

    }

    private void navigateToMainActivity() {
        Intent intentMainActivity = new Intent(mContext, Dashboard.class);
        // CLEAR_TASK together with NEW_TASK removes this screen and the whole booking flow, so
        // Back cannot return to it.
        intentMainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent
                .FLAG_ACTIVITY_NEW_TASK);
        startActivity(intentMainActivity);
    }

    @Override
    public void onResumeCalled() {

    }
}
