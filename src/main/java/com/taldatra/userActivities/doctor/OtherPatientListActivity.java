/*
 * Loads the logged-in user's family members from the server and lists them, with an error panel
 * for offline, failed or empty results. The toolbar's add button opens
 * AddEditOtherPatientActivity, and an edit tap from the adapter opens it in edit mode with the
 * patient id. A local broadcast receiver, registered in onCreate and unregistered in onDestroy,
 * reloads the whole list whenever the add, edit or delete broadcasts arrive.
 */
package com.taldatra.userActivities.doctor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.taldatra.CustomRecyclerViewActivity;
import com.taldatra.R;
import com.taldatra.adapters.doctor.OtherPatientAdapter;
import com.taldatra.databinding.ActivitySelectPatientBinding;
import com.taldatra.generalHelper.ConstantCodes;
import com.taldatra.generalHelper.L;
import com.taldatra.generalHelper.RVLayoutManager;
import com.taldatra.generalHelper.SP;
import com.taldatra.interfaces.doctor.OnPatientEditClickListener;
import com.taldatra.models.doctor.OtherPatientListInfo;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

/**
 * The user's family members: a picker for an appointment, or (from the Dashboard) the way to add,
 * edit and delete them. Reloads when the add/edit screen reports a change.
 */
public class OtherPatientListActivity extends CustomRecyclerViewActivity implements OnPatientEditClickListener {
    private Context mContext;
    private ActivitySelectPatientBinding binding;

    /**
     * This ignores the intent's action and contents, so any of the three registered actions
     * triggers a full reload.
     */
    private BroadcastReceiver mPatientChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getPatients();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_patient);
        // The toolbar is given an empty title, and the visible heading is set on txtAppName on the
        // next line instead.
        implementToolbar(binding.includedToolbar.mToolBar, "");
        binding.includedToolbar.txtAppName.setText(getString(R.string.family_members));
        binding.includedToolbar.rvAddNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, AddEditOtherPatientActivity.class));
            }
        });
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvPatients);
        // One filter carries all three actions: new patient, patient edited and patient deleted.
        IntentFilter filter = new IntentFilter(getString(R.string.broadcast_new_patient_added));
        filter.addAction(getString(R.string.broadcast_patient_editted));
        filter.addAction(getString(R.string.broadcast_patient_deleted));
        // The receiver must be unregistered with the same LocalBroadcastManager in onDestroy.
        // Otherwise a destroyed activity would keep receiving and calling getPatients on its old
        // views.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mPatientChangedReceiver, filter);
        getPatients();
    }

    @Override
    protected void onDestroy() {
        // Unregistering happens before super.onDestroy so that no broadcast can reach this
        // instance during or after teardown.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mPatientChangedReceiver);
        super.onDestroy();
    }

    private void getPatients() {
        // A request is made only when isConnected accepts these views. The error button and the
        // broadcasts both come back through this check.
        if (isConnected(binding.rvPatients, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
            requestToGetPatients();
        }
    }

    private void requestToGetPatients() {
        // Each path in the callback below ends in dismissProgress, either directly or through
        // onFail.
        showProgress(getString(R.string.requesting), true);
        RetrofitBuilder.getInstance().getRetrofit(mContext).getOtherPatientList(SP.getPreferences(mContext, "USER_ID"))
                .enqueue(new RetrofitCallback<OtherPatientListInfo>(mContext) {
                    @Override
                    public void onSuccess(OtherPatientListInfo data) {
                        dismissProgress();
                        // The status is checked in order. A session-out status logs out. Any other
                        // non-success status shows the server message. A success with a null or
                        // empty result is turned into the "no family member found" error, so an
                        // empty list shows the error panel rather than blank rows.
                        if (ConstantCodes.STATUS_SESSION_OUT.equals(data.getStatus())) {
                            L.logOutAndGoToHome(mContext);
                        } else if (!ConstantCodes.STATUS_SUCCESS.equals(data.getStatus())) {
                            onFail(data.getMsg());
                        } else if (data.getResult() == null || data.getResult().isEmpty()) {
                            onFail(getString(R.string.no_family_member_found));
                        } else {
                            dataSuccess(binding.rvPatients, binding.includedError.llError);
                            // A new adapter replaces the old one on every load, with this activity
                            // as its OnPatientEditClickListener.
                            binding.rvPatients.setAdapter(new OtherPatientAdapter(mContext, data.getResult(), OtherPatientListActivity.this));
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        dismissProgress();
                        // This is reached both by network failures and by rejected or empty
                        // responses from onSuccess.
                        dataError(binding.rvPatients, binding.includedError.llError, binding.includedError.btnError,
                                binding.includedError.txtError, message);
                    }
                });
    }

    @Override
    public void onPatientEditClick(String patientId) {
        startActivity(new Intent(mContext, AddEditOtherPatientActivity.class)
                .putExtra(getString(R.string.bundle_key_pass_is_for_edit_patient), true)
                .putExtra(getString(R.string.bundle_key_pass_patienet_id), patientId));
    }

    @Override
    public void onErrorButtonClicked() {
        getPatients();
    }

    @Override
    public void onResumeCalled() {

    }
}
