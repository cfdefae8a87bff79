/*
 * Loads the doctor categories for the signed-in user and shows them in a two-column grid. The same
 * connectivity check guards the first load and each error-button retry, and no request is sent
 * while it fails. A response with items gets a DoctorCategoryListAdapter. Null, empty and failed
 * responses show the error view instead, where a failure passes on the server's message.
 */
package com.taldatra.userActivities.doctor;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.taldatra.CustomRecyclerViewActivity;
import com.taldatra.R;
import com.taldatra.adapters.doctor.DoctorCategoryListAdapter;
import com.taldatra.databinding.ActivityRecyclerViewCartBinding;
import com.taldatra.generalHelper.RVLayoutManager;
import com.taldatra.generalHelper.SP;
import com.taldatra.models.doctor.CategoryInfo;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * This class would be used for manage the categories of the doctors.
 */

public class DoctorCategoriesActivity extends CustomRecyclerViewActivity {

    private Context mContext;

    /**
     * Data-binding handle for the shared activity_recycler_view_cart layout, which supplies the
     * grid, toolbar and error view.
     */
    private ActivityRecyclerViewCartBinding binding;

    /**
     * Starts as an empty list, but onSuccess replaces it with the response reference, which may be
     * null.
     */
    private List<CategoryInfo> mCategoryInfos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        // Set before the toolbar and grid setup, which read their views from this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view_cart);
        implementToolbar(binding.includedToolbar.mToolBar,
                getString(R.string.select_categories),
                binding.includedToolbar.txtAppName,
                binding.includedToolbar.rvMedicineCart,
                binding.includedToolbar.txtMedicineCart,
                binding.includedToolbar.imgSearchMedicine);

        // The cart count is filled in as soon as the toolbar is set up.
        setCartTotal(binding.includedToolbar.txtMedicineCart);

        // Two columns per row; the adapter below fills the cells in that layout.
        RVLayoutManager.setGridLayoutManager(mContext, binding.rvRecyclerList, 2);

        // The first load uses the same guarded path as the retry button.
        getDoctorCategories();
    }

    /**
     * This would be manage the connection and show the no netowrk view
     */
    private void getDoctorCategories() {
        // When this check fails, nothing is requested; the retry button later calls this method
        // again.
        if (isConnected(binding.rvRecyclerList,
                binding.includedError.llError,
                binding.includedError.btnError,
                binding.includedError.txtError)) {
            requestToGetDoctorCategories();
        }
    }

    /**
     * Requests the list of doctor categories
     */
    private void requestToGetDoctorCategories() {
        // Each callback dismisses this dialog before updating the views.
        showProgress(getString(R.string.requesting), true);

        // The request sends only the stored USER_ID preference.
        RetrofitBuilder.getInstance()
                .getRetrofit(mContext)
                .getDoctorCategories(SP.getPreferences(mContext, "USER_ID"))
                .enqueue(new RetrofitCallback<ArrayList<CategoryInfo>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<CategoryInfo> categoryInfos) {
                        dismissProgress();

                        // The field is overwritten on each success, so an earlier list is dropped
                        // even when the new response is empty.
                        mCategoryInfos = categoryInfos;

                        // On a null or empty response no adapter is set and the error view is
                        // shown, with an empty message and its retry button.
                        if (mCategoryInfos != null && !mCategoryInfos.isEmpty()) {
                            dataSuccess(binding.rvRecyclerList,
                                    binding.includedError.llError);

                            // A new adapter per success, so a retry after an error simply replaces
                            // the grid contents.
                            binding.rvRecyclerList.setAdapter(new DoctorCategoryListAdapter(mContext, mCategoryInfos));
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
                        // Unlike the empty-data case, a failure puts the server's error text in
                        // the error view.
                        dataError(binding.rvRecyclerList,
                                binding.includedError.llError,
                                binding.includedError.btnError,
                                binding.includedError.txtError,
                                error);
                    }
                });
    }

    /**
     * A retry goes back through the connectivity check rather than straight to the request.
     */
    @Override
    public void onErrorButtonClicked() {
        getDoctorCategories();
    }

    /**
     * Left empty, so returning to this screen does not reload the categories.
     */
    @Override
    public void onResumeCalled() {

    }
}
