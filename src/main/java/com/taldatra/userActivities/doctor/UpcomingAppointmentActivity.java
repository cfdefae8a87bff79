/*
 * Shows the signed-in doctor's upcoming appointments in a vertical list. onCreate inflates the
 * layout and sets up the toolbar and cart count, then checks connectivity before requesting the
 * list for the stored user ID and the device time zone. The error panel's button repeats that same
 * check-and-request path. A non-empty response fills the list with an adapter whose click listener
 * opens the appointment detail screen, while an empty, null or failed response switches to the
 * error panel instead.
 */
package com.taldatra.userActivities.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.taldatra.CustomRecyclerViewActivity;
import com.taldatra.R;
import com.taldatra.adapters.doctor.AppointmentsListAdaper;
import com.taldatra.databinding.ActivityRecyclerViewCartBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.generalHelper.RVLayoutManager;
import com.taldatra.generalHelper.SP;
import com.taldatra.interfaces.doctor.OnAppointmentClickListener;
import com.taldatra.models.doctor.AppointmentInfo;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

import java.util.ArrayList;

public class UpcomingAppointmentActivity extends CustomRecyclerViewActivity {

    private Context mContext;
    private ActivityRecyclerViewCartBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponents();
    }

    private void initComponents() {
        mContext = this;

        // The binding must be assigned before implementToolbar and getUpcomingAppointments run,
        // since both read views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view_cart);

        implementToolbar(binding.includedToolbar.mToolBar,
                getString(R.string.upcoming_appointments_title),
                binding.includedToolbar.txtAppName,
                binding.includedToolbar.rvMedicineCart,
                binding.includedToolbar.txtMedicineCart,
                binding.includedToolbar.imgSearchMedicine);

        setCartTotal(binding.includedToolbar.txtMedicineCart);

        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);

        getUpcomingAppointments();
    }

    /**
     * Left empty, so returning to this screen does not reload the list; only onCreate and the
     * error button send the request.
     */
    @Override
    public void onResumeCalled() {

    }

    @Override
    public void onErrorButtonClicked() {
        getUpcomingAppointments();
    }

    private void getUpcomingAppointments() {
        // When isConnected returns false no request is sent, and the list and error views are
        // passed so it can switch between them.
        if (isConnected(binding.rvRecyclerList, binding.includedError.llError,
                binding.includedError.btnError, binding.includedError.txtError)) {
            requestToGetUpcomingAppointments();
        }
    }

    private void requestToGetUpcomingAppointments() {
        // The progress shown here is dismissed in both onSuccess and onFail, so each path must
        // keep its dismissProgress call.
        showProgress(getString(R.string.requesting), true);

        RetrofitBuilder.getInstance().getRetrofit(mContext).getUpcomingAppointmentList(
                SP.getPreferences(mContext, "USER_ID"),
                AppUtil.getTimeZoneId()).enqueue(new RetrofitCallback<ArrayList<AppointmentInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<AppointmentInfo> response) {
                dismissProgress();

                if (response != null && !response.isEmpty()) {
                    dataSuccess(binding.rvRecyclerList, binding.includedError.llError);

                    // A new adapter is built on every successful load, replacing any previous one
                    // rather than updating it.
                    binding.rvRecyclerList.setAdapter(new AppointmentsListAdaper(mContext, response,
                            mOnAppointmentClickListener));
                } else {
                    // An empty or null list reuses the error panel with an empty message instead
                    // of a separate empty state.
                    dataError(binding.rvRecyclerList, binding.includedError.llError,
                            binding.includedError.btnError, binding.includedError.txtError, "");
                }
            }

            @Override
            public void onFail(String failureString) {
                dismissProgress();

                dataError(binding.rvRecyclerList, binding.includedError.llError,
                        binding.includedError.btnError, binding.includedError.txtError, failureString);
            }
        });
    }

    private OnAppointmentClickListener mOnAppointmentClickListener = new OnAppointmentClickListener() {
        @Override
        public void onAppointmentClick(AppointmentInfo appointmentInfo) {
            // The false flag tells the detail screen it was opened from the upcoming list rather
            // than from history; both extra keys come from string resources, so the detail screen
            // must read the same ones.
            UpcomingAppointmentActivity.this.startActivity(
                    new Intent(mContext, AppointmentDetailActivity.class)
                            .putExtra(getString(R.string.bundle_key_pass_appointment_id),
                                    appointmentInfo.getAppointmentId())
                            .putExtra(getString(R.string.bundle_key_pass_is_from_history), false));
        }
    };
}
