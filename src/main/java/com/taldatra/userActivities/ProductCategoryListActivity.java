/*
 * Lists the products of the category given by the "category_id" extra in a two-column grid, with
 * the category name as the toolbar title. Products are fetched in onCreate and again from the
 * error button, while each resume only refreshes the cart count in the toolbar. The optional
 * "type" extra is sent along with the category id, as an empty string when it is absent.
 */
package com.taldatra.userActivities;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.taldatra.CustomRecyclerViewActivity;
import com.taldatra.R;
import com.taldatra.adapters.ProductCategoryListAdapter;
import com.taldatra.databinding.ActivityRecyclerViewCartBinding;
import com.taldatra.generalHelper.RVLayoutManager;
import com.taldatra.models.ProductCategoryListInfo;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Products of one category; "RefillMedicine" and "otc" are passed on to the product details.
 */
public class ProductCategoryListActivity extends CustomRecyclerViewActivity {

    private Context mContext;
    private ActivityRecyclerViewCartBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view_cart);
        // This toolbar variant also receives the app name, cart and search views, whose cart count
        // onResumeCalled refreshes.
        implementToolbar(binding.includedToolbar.mToolBar, getIntent().getStringExtra("category_name"),
                binding.includedToolbar.txtAppName, binding.includedToolbar.rvMedicineCart,
                binding.includedToolbar.txtMedicineCart, binding.includedToolbar.imgSearchMedicine);
        // Grid with two columns.
        RVLayoutManager.setGridLayoutManager(mContext, binding.rvRecyclerList, 2);
        getProducts();
    }

    private void getProducts() {
        // When isConnected returns false, no request is made.
        if (!isConnected(binding.rvRecyclerList, binding.includedError.llError,
                binding.includedError.btnError, binding.includedError.txtError)) {
            return;
        }
        showProgress(getString(R.string.requesting), true);
        String type = getIntent().getStringExtra("type");
        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .categoryProductList(RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("category_id")),
                        RequestBody.create(MediaType.parse("text/plain"), type == null ? "" : type))
                .enqueue(new RetrofitCallback<List<ProductCategoryListInfo>>(mContext) {
                    @Override
                    public void onSuccess(List<ProductCategoryListInfo> response) {
                        dismissProgress();
                        // An empty list is routed through onFail, so it shows the no-product
                        // message in the same error view as a failed request.
                        if (response.isEmpty()) {
                            onFail(getString(R.string.no_product_found));
                            return;
                        }
                        dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                        // The refill and OTC extras reach the adapter unchanged, and are null when
                        // absent.
                        binding.rvRecyclerList.setAdapter(new ProductCategoryListAdapter(mContext, response,
                                getIntent().getStringExtra("RefillMedicine"), getIntent().getStringExtra("otc")));
                    }

                    @Override
                    public void onFail(String message) {
                        dismissProgress();
                        dataError(binding.rvRecyclerList, binding.includedError.llError,
                                binding.includedError.btnError, binding.includedError.txtError, message);
                    }
                });
    }

    @Override
    public void onResumeCalled() {
        // Only the toolbar cart count updates on resume; the product list is not fetched again.
        setCartTotal(binding.includedToolbar.txtMedicineCart);
    }

    @Override
    public void onErrorButtonClicked() {
        getProducts();
    }
}
