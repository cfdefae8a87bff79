/*
 * Shows the user's refill reminders and lets them add new ones. onErrorButtonClicked is the single
 * load path: onCreate, the error button and the adapter's callback all go through it, so each
 * reload first checks the connection. The list is not fetched again on resume, because
 * onResumeCalled is empty.
 */
package com.taldatra.userActivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.taldatra.CustomRecyclerViewActivity;
import com.taldatra.R;
import com.taldatra.adapters.RefillListAdapter;
import com.taldatra.databinding.ActivityRefillMedicineListBinding;
import com.taldatra.generalHelper.RVLayoutManager;
import com.taldatra.generalHelper.SP;
import com.taldatra.models.RefillMedicineList;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The user's refill reminders; a removed one reloads the list, and the button starts a new refill
 * order.
 */
public class RefillMedicineListActivity extends CustomRecyclerViewActivity {

    private Context mContext;
    private ActivityRefillMedicineListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refill_medicine_list);
        implementToolbar(binding.contentLayout.mToolBar, getString(R.string.refill_reminders));
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRefillList);
        // Opens the add screen.
        binding.fabAddRefill.setOnClickListener(v -> startActivity(new Intent(mContext, AddRefillMedicineActivity.class)));
        onErrorButtonClicked();
    }

    @Override
    public void onErrorButtonClicked() {
        // Requests only when isConnected returns true.
        if (isConnected(binding.rvRefillList, binding.errorLayout.llError, binding.errorLayout.btnError, binding.errorLayout.txtError)) {
            requestToGetReminders();
        }
    }

    private void requestToGetReminders() {
        // The user id is sent as a plain-text part.
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        showProgress(getString(R.string.requesting), true);
        RetrofitBuilder.getInstance().getRetrofit(mContext).refillMedicineList(userId).enqueue(new RetrofitCallback<ArrayList<RefillMedicineList>>(mContext) {
            @Override
            public void onSuccess(ArrayList<RefillMedicineList> apiResponse) {
                dismissProgress();
                // The adapter is set before the empty check, so an empty response still clears the
                // old rows. Its callback ignores the list it is given and reloads everything from
                // the server.
                binding.rvRefillList.setAdapter(new RefillListAdapter(mContext, apiResponse, refillMedicineLists -> onErrorButtonClicked()));
                if (apiResponse.isEmpty()) {
                    // An empty list goes through onFail so that its message appears in the error
                    // view.
                    onFail(getString(R.string.no_refill_reminder_found));
                } else {
                    dataSuccess(binding.rvRefillList, binding.errorLayout.llError);
                }
            }

            @Override
            public void onFail(String msg) {
                dismissProgress();
                dataError(binding.rvRefillList, binding.errorLayout.llError, binding.errorLayout.btnError, binding.errorLayout.txtError, msg);
            }
        });
    }

    @Override
    public void onResumeCalled() {
    }
}
