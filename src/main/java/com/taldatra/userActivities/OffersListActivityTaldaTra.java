/*
 * Shows offers in a two-column grid, loaded from the server's offer list request. The request runs
 * at creation, on each onResumeCalled from the base class, and on the error button, each time only
 * if the base class's connection check passes. Each response replaces the adapter with one built
 * from the new list, and an empty, null or failed response shows the error view.
 */
package com.taldatra.userActivities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.taldatra.CustomRecyclerViewActivity;
import com.taldatra.R;
import com.taldatra.adapters.doctor.OfferTaldaTraAdapter;
import com.taldatra.databinding.ActivityRecyclerViewBinding;
import com.taldatra.generalHelper.RVLayoutManager;
import com.taldatra.models.OfferTaldaTraInfo;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

public class OffersListActivityTaldaTra extends CustomRecyclerViewActivity {

    private ActivityRecyclerViewBinding binding;
    private Context mContext;
    private List<OfferTaldaTraInfo> mOfferTaldaTraInfos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.special_offers));
        RVLayoutManager.setGridLayoutManager(mContext, binding.rvRecyclerList,2);
        if (isConnected(binding.rvRecyclerList, binding.includedError.llError,
                binding.includedError.btnError, binding.includedError.txtError)) {
            requestToGetOfferList();
        }
        binding.includedToolbar.rvToolbar.setVisibility(View.GONE);
    }

    private void requestToGetOfferList() {
        // Reset before each request; the success callback then replaces it with the response.
        mOfferTaldaTraInfos = new ArrayList<>();
        showProgress(getString(R.string.requesting),false);
        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .orderOfferTaldaTraList().enqueue(new RetrofitCallback<ArrayList<OfferTaldaTraInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<OfferTaldaTraInfo> responseObj) {
                dismissProgress();
                mOfferTaldaTraInfos = responseObj;
                if (mOfferTaldaTraInfos != null && mOfferTaldaTraInfos.size() > 0) {
                    dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                    binding.rvRecyclerList.setAdapter(new OfferTaldaTraAdapter(mOfferTaldaTraInfos));
                } else {
                    // An adapter is still set for an empty or null result, replacing any grid from
                    // an earlier load, before the error view shows the no-orders message.
                    binding.rvRecyclerList.setAdapter(new OfferTaldaTraAdapter(mOfferTaldaTraInfos));
                    dataError(binding.rvRecyclerList, binding.includedError.llError,
                            binding.includedError.btnError,
                            binding.includedError.txtError, getString(R.string.no_orders_found));
                }
            }

            @Override
            public void onFail(String message) {
                dismissProgress();
                // A failure keeps the previous adapter and shows the failure message in the error
                // view.
                dataError(binding.rvRecyclerList, binding.includedError.llError,
                        binding.includedError.btnError, binding.includedError.txtError, message);
            }
        });
    }

    /**
     * Reloads the grid each time the base class reports a resume, in addition to the load in
     * onCreate.
     */
    @Override
    public void onResumeCalled() {
        if (isConnected(binding.rvRecyclerList, binding.includedError.llError,
                binding.includedError.btnError, binding.includedError.txtError)) {
            requestToGetOfferList();
        }
    }

    @Override
    public void onErrorButtonClicked() {
        if (isConnected(binding.rvRecyclerList, binding.includedError.llError,
                binding.includedError.btnError, binding.includedError.txtError)) {
            requestToGetOfferList();
        }
    }
}
