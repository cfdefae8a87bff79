/*
 * Loads the doctor subcategories for the category id passed in the intent and shows them in a
 * two-column grid. A request is made only when isConnected returns true. A non-empty result
 * installs a DoctorSubCategoryListAdapter. An empty result or a failure shows the error view,
 * whose retry button calls getDoctorSubCategories again.
 */
package com.taldatra.userActivities.doctor;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.taldatra.CustomRecyclerViewActivity;
import com.taldatra.R;
import com.taldatra.adapters.doctor.DoctorSubCategoryListAdapter;
import com.taldatra.databinding.ActivityRecyclerViewCartBinding;
import com.taldatra.generalHelper.RVLayoutManager;
import com.taldatra.generalHelper.SP;
import com.taldatra.models.doctor.SubCategoryInfo;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

public class DoctorSubCategoriesActivity extends CustomRecyclerViewActivity {
    private Context mContext;
    private List<SubCategoryInfo> mCategoryInfos = new ArrayList<>();
    private ActivityRecyclerViewCartBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout is shared with the doctor list, so the same toolbar cart views and cart total
        // are set up here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view_cart);
        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.select_categories),
                binding.includedToolbar.txtAppName, binding.includedToolbar.rvMedicineCart, binding.includedToolbar.
                        txtMedicineCart, binding.includedToolbar.imgSearchMedicine);
        setCartTotal(binding.includedToolbar.txtMedicineCart);
        // Two columns are used, so the items fill rows of two.
        RVLayoutManager.setGridLayoutManager(mContext, binding.rvRecyclerList, 2);
        getDoctorSubCategories();
    }

    private void getDoctorSubCategories() {
        // No request is made when isConnected returns false.
        if (isConnected(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
            requestToGetDoctorSubCategories();
        }
    }

    private void requestToGetDoctorSubCategories() {
        showProgress(getString(R.string.requesting), true);
        // The category id is read from the intent on every request, so each retry asks for the
        // same category.
        String doctorCategoryId = getIntent().getStringExtra(getString(R.string.bundle_key_doctor_category_id));
        // The user id comes from shared preferences under "USER_ID" and is sent with the category
        // id.
        RetrofitBuilder.getInstance().getRetrofit(mContext).getDoctorSubCategories(SP.getPreferences(mContext, "USER_ID")
                , doctorCategoryId).enqueue(new RetrofitCallback<ArrayList<SubCategoryInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<SubCategoryInfo> data) {
                dismissProgress();
                mCategoryInfos = data;
                // A null or empty list shows the error view, with an empty message and its retry
                // button.
                if (mCategoryInfos != null && !mCategoryInfos.isEmpty()) {
                    dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                    binding.rvRecyclerList.setAdapter(new DoctorSubCategoryListAdapter(mContext, mCategoryInfos));
                } else {
                    dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, "");
                }
            }

            @Override
            public void onFail(String message) {
                dismissProgress();
                // The failure message appears in the error view, and its button leads to
                // onErrorButtonClicked.
                dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, message);
            }
        });
    }

    @Override
    public void onErrorButtonClicked() {
        // A retry checks connectivity again before requesting.
        getDoctorSubCategories();
    }

    @Override
    public void onResumeCalled() {

    }
}
