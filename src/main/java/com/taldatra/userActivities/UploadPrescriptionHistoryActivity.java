/*
 * Shows the user's prescription history as a three-column grid. The load runs from onCreate by way
 * of onErrorButtonClicked, and the same method serves the error panel's retry button.
 * onResumeCalled is left empty, so the load starts only from onCreate and from retry. A
 * connectivity check gates each request, and the response either fills the grid through
 * UploadPrescriptionHistoryAdapter or shows the error panel.
 */
package com.taldatra.userActivities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.taldatra.CustomRecyclerViewActivity;
import com.taldatra.R;
import com.taldatra.adapters.UploadPrescriptionHistoryAdapter;
import com.taldatra.databinding.ActivityRecyclerViewBinding;
import com.taldatra.generalHelper.RVLayoutManager;
import com.taldatra.generalHelper.SP;
import com.taldatra.models.PrescriptionInfo;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

import java.util.ArrayList;

/**
 * The user's past prescriptions. Opened with "select_prescription_from_history" a tap returns the
 * choice; with "select_prescription" it opens the upload screen with it (UploadPrescriptionHistoryAdapter).
 */
public class UploadPrescriptionHistoryActivity extends CustomRecyclerViewActivity {
    private Context mContext;
    private ActivityRecyclerViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        implementToolbar(binding.includedToolbar.mToolBar, "");
        binding.includedToolbar.txtAppName.setText(getString(R.string.prescription_history));
        // This screen has no add action, so the toolbar's Add New control is hidden.
        binding.includedToolbar.rvAddNew.setVisibility(View.GONE);
        RVLayoutManager.setGridLayoutManager(mContext, binding.rvRecyclerList, 3);
        // Starts the first load through the retry path, which checks connectivity before
        // requesting.
        onErrorButtonClicked();
    }

    @Override
    public void onResumeCalled() {
    }

    private void requestToGetPrescriptionHistory() {
        showProgress(getString(R.string.requesting), true);
        // Here the user id from preferences is passed as a plain string, not as a request body.
        RetrofitBuilder.getInstance().getRetrofit(mContext).getPrescriptionHistory(SP.getPreferences(mContext, "USER_ID"))
                .enqueue(new RetrofitCallback<ArrayList<PrescriptionInfo>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<PrescriptionInfo> apiResponse) {
                        dismissProgress();
                        // Only a non-empty list hides the error panel and gets an adapter. An
                        // empty one shows the no-prescriptions message and leaves any earlier
                        // adapter in place.
                        if (apiResponse.size() > 0) {
                            dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                            binding.rvRecyclerList.setAdapter(new UploadPrescriptionHistoryAdapter(mContext, apiResponse));
                        } else {
                            dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, getString(R.string.no_prescription_found));
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        dismissProgress();
                        dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, msg);
                    }
                });
    }

    @Override
    public void onErrorButtonClicked() {
        if (isConnected(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
            requestToGetPrescriptionHistory();
        }
    }
}
