/*
 * Shows the signed-in user's refill orders in a vertical list. onCreate sets the toolbar title and
 * an Add New button that opens AddRefillMedicineActivity. Loading happens in onResumeCalled, which
 * checks connectivity and then posts the stored USER_ID to refillOrderList. The response fills the
 * list or the shared error panel, whose retry button runs the same load again.
 */
package com.taldatra.userActivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.taldatra.CustomRecyclerViewActivity;
import com.taldatra.R;
import com.taldatra.adapters.RefillOrderListAdapter;
import com.taldatra.databinding.ActivityRefillOrderListBinding;
import com.taldatra.generalHelper.RVLayoutManager;
import com.taldatra.generalHelper.SP;
import com.taldatra.models.refillMedicine.RefillOrdersList;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The user's refill orders, reloaded each time the screen is shown; "Add New" starts a new refill
 * order.
 */
public class RefillOrderListActivity extends CustomRecyclerViewActivity {

    private Context mContext;
    private ActivityRefillOrderListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refill_order_list);
        implementToolbar(binding.includedToolbar.mToolBar, "");
        binding.includedToolbar.txtAppName.setText(getString(R.string.refill_orders));
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRefillOrderList);
        binding.includedToolbar.rvAddNew.setOnClickListener(v -> startActivity(new Intent(mContext, AddRefillMedicineActivity.class)));
    }

    @Override
    public void onResumeCalled() {
        // isConnected receives the list and error views, so the base class can show its error
        // panel when offline; the request is made only when it returns true.
        if (isConnected(binding.rvRefillOrderList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
            requestToGetRefillOrders();
        }
    }

    private void requestToGetRefillOrders() {
        // The user id is read from shared preferences under USER_ID and sent as a text/plain
        // request body.
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        showProgress(getString(R.string.requesting), true);
        RetrofitBuilder.getInstance().getRetrofit(mContext).refillOrderList(userId).enqueue(new RetrofitCallback<ArrayList<RefillOrdersList>>(mContext) {
            @Override
            public void onSuccess(ArrayList<RefillOrdersList> apiResponse) {
                dismissProgress();
                // The adapter is set before the empty check, so an empty response still leaves an
                // empty adapter in place.
                binding.rvRefillOrderList.setAdapter(new RefillOrderListAdapter(mContext, apiResponse));
                if (apiResponse.isEmpty()) {
                    // An empty list goes through onFail and gets the same error panel as a failed
                    // call, with the no-orders message; dismissProgress then runs a second time.
                    onFail(getString(R.string.no_refill_order_found));
                } else {
                    dataSuccess(binding.rvRefillOrderList, binding.includedError.llError);
                }
            }

            @Override
            public void onFail(String msg) {
                dismissProgress();
                dataError(binding.rvRefillOrderList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, msg);
            }
        });
    }

    @Override
    public void onErrorButtonClicked() {
        // Retry repeats the connectivity check and the reload.
        onResumeCalled();
    }
}
