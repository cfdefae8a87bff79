/*
 * Shows a vertical list of products fetched from the server page by page or, when the intent's
 * "offer_id" extra is non-empty, the products of that offer in a single request. onCreate sets up
 * the toolbar, the layout manager and a scroll listener, then requests the first page if the base
 * class reports a connection. The scroll listener, loadMoreItems and the request callbacks share
 * pageNumber, productList and isLoading: a downward scroll that reaches the last item clears
 * isLoading and advances the page, and each response decides whether another load may start.
 * Failures show a toast once items are on screen, otherwise the shared error view, whose retry
 * button refetches only while the list is still empty.
 */
package com.taldatra.userActivities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.CustomRecyclerViewActivity;
import com.taldatra.R;
import com.taldatra.adapters.NonPrescriptionListAdapter;
import com.taldatra.databinding.ActivityNonPrescriptionBinding;
import com.taldatra.generalHelper.L;
import com.taldatra.models.ProductCategoryListInfo;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class NonPrescriptionActivity extends CustomRecyclerViewActivity {

    private Context mContext;
    private ActivityNonPrescriptionBinding binding;
    /**
     * Items the adapter shows; the first non-empty response replaces this list and becomes the
     * adapter's data, and later responses are appended to it.
     */
    private List<ProductCategoryListInfo> productList;
    /**
     * The page number sent to the server, starting at 0 and raised by one
     * per further load.
     */
    private int pageNumber = 0;
    LinearLayoutManager linearLayoutManager;
    /**
     * Read from the layout manager on each downward scroll to test whether the last item has come
     * into view.
     */
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * True while a further page may be requested; the scroll listener clears it before loading,
     * and each response callback sets it again.
     */
    private boolean isLoading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        productList = new ArrayList<>();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_non_prescription);
        // A non-empty "offer_id" extra gives the fixed title "Product List", and the same test
        // later picks the offer request; the extra is dereferenced directly, so callers must
        // always supply it, empty for the plain list.
        if (!getIntent().getStringExtra("offer_id").equalsIgnoreCase("")) {
            implementToolbar(binding.includedToolbar.mToolBar, "Product List", binding.includedToolbar.txtAppName, binding.includedToolbar.rvMedicineCart,
                    binding.includedToolbar.txtMedicineCart, binding.includedToolbar.imgSearchMedicine);
        } else {
            implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.non_prescription), binding.includedToolbar.txtAppName, binding.includedToolbar.rvMedicineCart,
                    binding.includedToolbar.txtMedicineCart, binding.includedToolbar.imgSearchMedicine);
        }

        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvNonPrescription.setLayoutManager(linearLayoutManager);

        binding.rvNonPrescription.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can start a new page; upward scrolls and layout passes
                // with dy 0 are ignored.
                if (dy > 0) //check for scroll down

                {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                    if (isLoading) {
                        // Example: 5 children visible from position 15 in a list of 20 gives 5 +
                        // 15 >= 20, so the last item is on screen and exactly one load starts,
                        // because clearing isLoading blocks repeats until a response arrives.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            isLoading = false;
                            Log.v("...", "Last Item Wow !");
                            loadMoreItems();
                        }
                    }
                }
            }
        });
        if (isConnected(binding.rvNonPrescription, binding.includedError.llError,
                binding.includedError.btnError, binding.includedError.txtError))
            getNonPrescriptionMedicines();
    }

    /**
     * Advances the page before the request is built; onFail steps it back if the request fails.
     */
    private void loadMoreItems() {
        pageNumber = pageNumber + 1;
        getNonPrescriptionMedicines();
    }

    private void getNonPrescriptionMedicines() {
        showProgress("loading...", true);
        // The page number is sent as a plain-text request part, e.g. "2" for the third page.
        RequestBody pageNo = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(pageNumber));
        Call<List<ProductCategoryListInfo>> call = RetrofitBuilder.getInstance()
                .getRetrofit(mContext)
                .nonPrecriptionMedicineList(pageNo);
        // With an offer id, the paged call is replaced by the offer list request, which sends no
        // page number, so every load returns the same offer list.
        if (!getIntent().getStringExtra("offer_id").equalsIgnoreCase("")) {
            RequestBody offerId = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("offer_id"));
            call = RetrofitBuilder.getInstance()
                    .getRetrofit(mContext)
                    .getOfferProductList(offerId);
        }
        call.enqueue(new RetrofitCallback<List<ProductCategoryListInfo>>(mContext) {

            @Override
            public void onSuccess(List<ProductCategoryListInfo> responseObj) {
                dismissProgress();
                isLoading = false;
                dataSuccess(binding.rvNonPrescription, binding.includedError.llError);
                // After the first load, new items are appended and the existing adapter is
                // notified; otherwise the response list itself is handed to a new adapter, so
                // later appends change the adapter's data directly.
                if (productList.size() > 0) {
                    productList.addAll(responseObj);
                    binding.rvNonPrescription.getAdapter().notifyDataSetChanged();
                } else {
                    productList = responseObj;
                    binding.rvNonPrescription.setAdapter(new NonPrescriptionListAdapter(mContext, productList));
                }
                // A response of more than 18 items is taken to mean another page may follow; 18 or
                // fewer, or an offer's unpaged list, stops further loading.
                if (responseObj.size() > 18 && getIntent().getStringExtra("offer_id").equalsIgnoreCase("")) {
                    isLoading = true;
                } else {
                    isLoading = false;
                }
            }

            @Override
            public void onFail(String message) {
                dismissProgress();
                // Re-enables loading so that the next scroll to the bottom retries the request.
                isLoading = true;
                // Steps the page number back so the retry requests the same page, never going
                // below 0.
                if (pageNumber > 0) {
                    pageNumber = pageNumber - 1;
                }
                // Once items are shown, a failure only raises a toast and leaves the list visible;
                // with nothing loaded, the error view replaces the list.
                if (productList.size() > 0) {
                    L.showToast(mContext, message);
                } else {
                    dataError(binding.rvNonPrescription, binding.includedError.llError,
                            binding.includedError.btnError, binding.includedError.txtError, message);
                }
            }
        });
    }

    @Override
    public void onResumeCalled() {
    }

    @Override
    public void onErrorButtonClicked() {
        // Retries only while nothing has loaded yet; a failure on a later page is retried by
        // scrolling instead.
        if (productList == null || productList.size() < 1) {
            if (isConnected(binding.rvNonPrescription, binding.includedError.llError,
                    binding.includedError.btnError, binding.includedError.txtError))
                getNonPrescriptionMedicines();
        }
    }
}
