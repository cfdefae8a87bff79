/*
 * Shows the user's cart from the backend, keeps the total and checkout bar in step with it, and
 * hands the cart on to the upload screen. getCart runs on every resume and from the error button,
 * and its result replaces the adapter. onCartIntemChanged, which the adapter can also call through
 * ProductCartListener, stores the list, sums the item totals and toggles the checkout bar.
 * checkout reads that stored list and the formatted total.
 */
package com.taldatra.userActivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.taldatra.CustomRecyclerViewActivity;
import com.taldatra.R;
import com.taldatra.adapters.ProductCartAdapter;
import com.taldatra.databinding.ActivityProductCartBinding;
import com.taldatra.generalHelper.RVLayoutManager;
import com.taldatra.generalHelper.SP;
import com.taldatra.interfaces.ProductCartListener;
import com.taldatra.models.ProductCartInfo;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The user's cart: quantities, removal, total, and checkout to the upload screen in cart mode.
 */
public class ProductCartActivity extends CustomRecyclerViewActivity implements ProductCartListener {

    private Context mContext;
    private ActivityProductCartBinding binding;
    /**
     * Last list reported to onCartIntemChanged; checkout scans it for items needing a
     * prescription.
     */
    private List<ProductCartInfo> mProductCartInfos = new ArrayList<>();
    /**
     * Cart total as two-decimal text. It keeps its last value when the cart becomes empty.
     */
    private String cartTotal = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_cart);
        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.my_cart));
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvProductCart);
        binding.btnCheckout.setOnClickListener(v -> checkout());
    }

    @Override
    public void onResumeCalled() {
        // Reloaded on each resume so that changes made on other screens show here.
        getCart();
    }

    private void getCart() {
        // The checkout bar stays hidden until a non-empty cart is shown.
        binding.llCheckout.setVisibility(View.GONE);
        // When isConnected returns false, no request is made.
        if (!isConnected(binding.rvProductCart, binding.includedError.llError,
                binding.includedError.btnError, binding.includedError.txtError)) {
            return;
        }
        showProgress(getString(R.string.requesting), true);
        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .getCart(RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID")))
                .enqueue(new RetrofitCallback<ArrayList<ProductCartInfo>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<ProductCartInfo> response) {
                        dismissProgress();
                        // The stored cart count is the number of entries returned, not a sum of
                        // quantities.
                        SP.savePreferences(mContext, "CART_TOTAL", "" + response.size());
                        binding.rvProductCart.setAdapter(new ProductCartAdapter(mContext, response, ProductCartActivity.this));
                        // Goes through the same method as adapter changes, so empty handling and
                        // the total are computed in one place.
                        onCartIntemChanged(response, getString(R.string.cart_is_empty));
                    }

                    @Override
                    public void onFail(String message) {
                        dismissProgress();
                        dataError(binding.rvProductCart, binding.includedError.llError,
                                binding.includedError.btnError, binding.includedError.txtError, message);
                    }
                });
    }

    @Override
    public void onCartIntemChanged(List<ProductCartInfo> productCartInfos, String emptyMessage) {
        mProductCartInfos = productCartInfos;
        // An empty cart shows the given message in the error view and hides checkout; cartTotal is
        // left as it was.
        if (productCartInfos.isEmpty()) {
            binding.llCheckout.setVisibility(View.GONE);
            dataError(binding.rvProductCart, binding.includedError.llError,
                    binding.includedError.btnError, binding.includedError.txtError, emptyMessage);
            return;
        }
        double total = 0;
        for (ProductCartInfo info : productCartInfos) {
            // Each item total is parsed as a double and summed. For example, "120.5" and "79.5"
            // give 200.0, formatted as "200.00".
            total += Double.parseDouble(info.getTotal());
        }
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale.
        cartTotal = String.format(Locale.ENGLISH, "%.2f", total);
        binding.txtCartTotal.setText(getString(R.string.cart_total_amount, getString(R.string.currency_symbol), cartTotal));
        binding.llCheckout.setVisibility(View.VISIBLE);
        dataSuccess(binding.rvProductCart, binding.includedError.llError);
    }

    private void checkout() {
        String prescriptionRequired = "no";
        for (ProductCartInfo info : mProductCartInfos) {
            // A single item marked "yes" (case-insensitive) is enough to mark the whole order as
            // needing a prescription.
            if ("yes".equalsIgnoreCase(info.getPrescriptionRequired())) {
                prescriptionRequired = "yes";
            }
        }
        // An extra whose value equals its key tells the upload screen that it comes from the cart.
        // The total, the prescription flag and type "product" go with it.
        startActivity(new Intent(mContext, UploadPrescriptionActivity.class)
                .putExtra("is_from_product_cart", "is_from_product_cart")
                .putExtra("cart_total", cartTotal)
                .putExtra("is_prescription_required", prescriptionRequired)
                .putExtra("type", "product"));
    }

    @Override
    public void onErrorButtonClicked() {
        getCart();
    }
}
