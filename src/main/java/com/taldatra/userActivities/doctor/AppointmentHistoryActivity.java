/*
 * Shows the signed-in user's visited appointments in a vertical list. onCreate builds the layout,
 * toolbar, cart count and list, then loads through getHistoryAppointments, which runs a
 * connectivity check before any request. A response with items gets an adapter whose click
 * listener opens AppointmentDetailActivity with the appointment id and a history flag. Null, empty
 * and failed responses all show the error view, and its button reruns the same check-and-request
 * path.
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

public class AppointmentHistoryActivity extends CustomRecyclerViewActivity {

    /**
     * Data-binding handle for activity_recycler_view_cart; it supplies the list, the toolbar parts
     * and the error view used by every method below.
     */
    private ActivityRecyclerViewCartBinding binding;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponents();
    }

    /**
     * Left empty, so returning to this screen does not reload the list; only onCreate and the
     * error button request it.
     */
    @Override
    public void onResumeCalled() {

    }

    /**
     * Sets up the layout, toolbar and list, then loads the history
     */
    private void initComponents() {
        mContext = this;
        // Must run before the toolbar and list setup, since those read their views from this
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view_cart);
        implementToolbar(binding.includedToolbar.mToolBar,
                getString(R.string.view_history_title),
                binding.includedToolbar.txtAppName,
                binding.includedToolbar.rvMedicineCart,
                binding.includedToolbar.txtMedicineCart,
                binding.includedToolbar.imgSearchMedicine);

        setCartTotal(binding.includedToolbar.txtMedicineCart);

        // The layout manager is set here, ahead of the request, so the adapter set on success can
        // draw at once.
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);

        getHistoryAppointments();
    }

    /**
     * A retry goes through the connectivity check again rather than straight to the request.
     */
    @Override
    public void onErrorButtonClicked() {
        getHistoryAppointments();
    }

    /**
     * This would be manage the connection and show the no netowrk view
     */
    private void getHistoryAppointments() {
        // When this check returns false, no request is sent and no progress dialog is shown.
        if (isConnected(binding.rvRecyclerList,
                binding.includedError.llError,
                binding.includedError.btnError,
                binding.includedError.txtError)) {
            requestToGetHistoryAppointments();
        }
    }

    /**
     * Requests the list of visited appointments of the user
     */
    private void requestToGetHistoryAppointments() {
        // Both callbacks below dismiss this progress dialog first, whatever the outcome.
        showProgress(getString(R.string.requesting),
                true);
        // Sends the stored USER_ID preference and the device time zone id from AppUtil.
        RetrofitBuilder.getInstance()
                .getRetrofit(mContext)
                .getVisitedAppointmentList(SP.getPreferences(mContext, "USER_ID"),
                AppUtil.getTimeZoneId())
                .enqueue(new RetrofitCallback<ArrayList<AppointmentInfo>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<AppointmentInfo> appointmentInfos) {
                        dismissProgress();
                        // A null list and an empty list take the same path, showing the error view
                        // with an empty message.
                        if (appointmentInfos != null && !appointmentInfos.isEmpty()) {
                            dataSuccess(binding.rvRecyclerList,
                                    binding.includedError.llError);
                            // A new adapter is built on each successful load, which replaces any
                            // list shown by an earlier retry.
                            binding.rvRecyclerList.setAdapter(new AppointmentsListAdaper(mContext, appointmentInfos, mOnAppointmentClickListener));
                        } else {
                            dataError(binding.rvRecyclerList,
                                    binding.includedError.llError,
                                    binding.includedError.btnError,
                                    binding.includedError.txtError,
                                    "");
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        dismissProgress();
                        // The server's error text is passed on to the error view, unlike the empty
                        // message used for no data.
                        dataError(binding.rvRecyclerList,
                                binding.includedError.llError,
                                binding.includedError.btnError,
                                binding.includedError.txtError,
                                error);
                    }
                });
    }

    /**
     * Created with the activity, so it exists before any adapter receives it.
     */
    private OnAppointmentClickListener mOnAppointmentClickListener = new OnAppointmentClickListener() {
        @Override
        public void onAppointmentClick(AppointmentInfo appointmentInfo) {
            // The detail screen is keyed by the appointment id alone; the history flag marks that
            // it was opened from this list.
            startActivity(new Intent(mContext, AppointmentDetailActivity.class)
                    .putExtra(getString(R.string.bundle_key_pass_appointment_id),
                            appointmentInfo.getAppointmentId())
                    .putExtra(getString(R.string.bundle_key_pass_is_from_history), true));
        }
    };
}
