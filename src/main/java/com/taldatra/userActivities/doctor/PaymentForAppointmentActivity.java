/*
 * Fetches the amount payable for one doctor and visit type, shows it with the currency symbol and
 * enables the pay button. Pressing pay hands that amount to PaymentGateway. Its answer is turned
 * into RESULT_OK when paid and RESULT_CANCELED otherwise, and the screen finishes either way.
 * pay() relies on mAmountPayable, which only a successful fetch sets, and that same success is the
 * only place this code enables the button.
 */
package com.taldatra.userActivities.doctor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.taldatra.CustomAppCompatActivity;
import com.taldatra.R;
import com.taldatra.databinding.ActivityPaymentForAppointmentBinding;
import com.taldatra.eNum.APPOINTMENT_TYPE;
import com.taldatra.generalHelper.L;
import com.taldatra.generalHelper.SP;
import com.taldatra.models.doctor.DoctorPaymentDetailInfo;
import com.taldatra.payment.PaymentGateway;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

/**
 * Pays the appointment's payable amount through the payment gateway; the result is RESULT_OK only
 * when it is paid.
 */
public class PaymentForAppointmentActivity extends CustomAppCompatActivity {
    private Context mContext;
    private ActivityPaymentForAppointmentBinding binding;
    /**
     * This stays null until requestToGetAmount succeeds.
     */
    private String mAmountPayable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_for_appointment);
        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.doctor_payment_detail_title));
        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
        requestToGetAmount();
    }

    private void requestToGetAmount() {
        showProgress(getString(R.string.requesting), true);
        // The same visit type as the fee summary that opened this screen.
        APPOINTMENT_TYPE type = (APPOINTMENT_TYPE) getIntent().getSerializableExtra(getString(R.string.bundle_key_pass_is_for_home_visit));
        // The visit type is sent as a word: VIDIO_CALL_VISIT gives "Video" and HOME_VISIT gives
        // "Home". CHAT_VISIT, or a missing extra that casts to null, gives "Chat".
        RetrofitBuilder.getInstance().getRetrofit(mContext).getDoctorPaymentDetail(SP.getPreferences(mContext, "USER_ID"),
                getIntent().getStringExtra(getString(R.string.bundle_key_pass_doctor_id)),
                type == APPOINTMENT_TYPE.VIDIO_CALL_VISIT ? "Video" : type == APPOINTMENT_TYPE.HOME_VISIT ? "Home" : "Chat")
                .enqueue(new RetrofitCallback<DoctorPaymentDetailInfo>(mContext) {
                    @Override
                    public void onSuccess(DoctorPaymentDetailInfo data) {
                        dismissProgress();
                        mAmountPayable = data.getPayableAmount();
                        // The format string joins two values with a space: the currency symbol
                        // first, then the amount.
                        binding.txtAmount.setText(String.format(getString(R.string.str_concate_two_string_by_space),
                                getString(R.string.currency_symbol), mAmountPayable));
                        binding.btnPay.setEnabled(true);
                    }

                    @Override
                    public void onFail(String message) {
                        dismissProgress();
                        // On failure, only a toast is shown; the amount stays null and this code
                        // does not enable the button.
                        L.showToast(mContext, message);
                    }
                });
    }

    private void pay() {
        // The button is disabled before the gateway starts so a second tap cannot begin another
        // payment. It is never re-enabled because every result finishes the activity.
        binding.btnPay.setEnabled(false);
        PaymentGateway.pay(mAmountPayable, getString(R.string.doctor_payment_detail_title), new PaymentGateway.Result() {
            @Override
            public void onPaymentResult(boolean paid, String paymentId) {
                if (!paid) {
                    L.showToast(mContext, getString(R.string.payment_not_completed));
                }
                // Both outcomes close the screen. An unpaid result first shows the toast, then
                // returns RESULT_CANCELED to the caller.
                setResult(paid ? RESULT_OK : RESULT_CANCELED);
                finish();
            }
        });
    }

    @Override
    public void onResumeCalled() {

    }
}
