/*
 * Lists the user's orders. onCreate and the error panel's retry both go through
 * onErrorButtonClicked, which fetches only when isConnected returns true. A null or empty result
 * shows the "no orders found" panel, the same way a failure shows its message. Any return for
 * request 11 triggers a reload.
 */
package com.taldatra.userActivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.taldatra.CustomRecyclerViewActivity;
import com.taldatra.R;
import com.taldatra.adapters.OrderListAdapter;
import com.taldatra.databinding.ActivityRecyclerViewBinding;
import com.taldatra.generalHelper.RVLayoutManager;
import com.taldatra.generalHelper.SP;
import com.taldatra.models.OrderListInfo;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The user's orders; reloads when a screen opened from a row (request 11) returns.
 */
public class OrderListActivity extends CustomRecyclerViewActivity {
    private Context mContext;
    private ActivityRecyclerViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        implementToolbar(binding.includedToolbar.mToolBar, "");
        binding.includedToolbar.txtAppName.setText(getString(R.string.my_orders));
        binding.includedToolbar.rvAddNew.setVisibility(View.GONE);
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);
        onErrorButtonClicked();
    }

    @Override
    public void onResumeCalled() {
    }

    private void requestToGetOrderList() {
        // The user id is sent as a text/plain multipart body.
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        showProgress(getString(R.string.requesting), true);
        RetrofitBuilder.getInstance().getRetrofit(mContext).orderList(userId).enqueue(new RetrofitCallback<ArrayList<OrderListInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<OrderListInfo> apiResponse) {
                dismissProgress();
                // A null and an empty response are treated alike: both show the no-orders message
                // through dataError.
                if (apiResponse != null && apiResponse.size() > 0) {
                    dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                    binding.rvRecyclerList.setAdapter(new OrderListAdapter(mContext, apiResponse));
                } else {
                    dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, getString(R.string.no_orders_found));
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
        // isConnected receives the list and error views; the fetch starts only when it returns
        // true.
        if (isConnected(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
            requestToGetOrderList();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored, so any return from request 11 reloads the list, including a
        // cancelled one.
        if (requestCode == 11) {
            onErrorButtonClicked();
        }
    }
}
