/*
 * Runs a product search on each edit of the search field and shows either the results or the
 * stored search history. search is the single entry point, called from the text watcher and on
 * resume. It cancels the previous request, shows the history when the trimmed text is empty, and
 * otherwise starts a new request whose results replace the adapter. Tapping a result goes through
 * openProduct, which moves it to the front of the history stored in Hawk and opens its details.
 * The history adapter reports changes through onHistoryChanged.
 */
package com.taldatra.userActivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.taldatra.CustomAppCompatActivity;
import com.taldatra.R;
import com.taldatra.adapters.ProductSearchHistoryAdapter;
import com.taldatra.databinding.ActivityProductSearchBinding;
import com.taldatra.databinding.ViewProductSearchBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.generalHelper.RVLayoutManager;
import com.taldatra.interfaces.HistoryListener;
import com.taldatra.models.ProductSearchHistoryInfo;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * Searches products by name; an opened result joins the history kept in Hawk "ARG_SEARCH_HISTORY",
 * shown while the search field is empty. "RefillMedicine" and "otc" are passed on to the details.
 */
public class ProductSearchActivity extends CustomAppCompatActivity implements HistoryListener {

    private Context mContext;
    private ActivityProductSearchBinding binding;
    /**
     * List shown by the history adapter; onHistoryChanged reads its size to show or hide the
     * title.
     */
    private List<ProductSearchHistoryInfo> mHistory;
    /**
     * The request in flight, kept so that the next edit can cancel it.
     */
    private Call<List<ProductSearchHistoryInfo>> mSearchCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_search);
        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.search_products));
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvProductSearch);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, including one that clears the field, triggers search with the trimmed
                // text.
                search(s.toString().trim());
            }
        });
    }

    @Override
    public void onResumeCalled() {
        // Runs again with the current text, so an empty field reloads the history, including
        // products opened since.
        search(binding.etSearch.getText().toString().trim());
    }

    private void search(String text) {
        // Cancelling first means only the latest text can update the list. The callbacks check
        // isCanceled and ignore an earlier call.
        if (mSearchCall != null) {
            mSearchCall.cancel();
        }
        // Trimmed empty text shows the history instead of searching.
        if (text.isEmpty()) {
            showHistory();
            return;
        }
        // Offline, only the title shows the message; the current list is left as it is.
        if (!AppUtil.isConnected(mContext)) {
            binding.txtSearchTitle.setVisibility(View.VISIBLE);
            binding.txtSearchTitle.setText(R.string.no_internet_connection_found);
            return;
        }
        Call<List<ProductSearchHistoryInfo>> call = RetrofitBuilder.getInstance().getRetrofit(mContext)
                .searchProduct(RequestBody.create(MediaType.parse("text/plain"), text));
        mSearchCall = call;
        call.enqueue(new RetrofitCallback<List<ProductSearchHistoryInfo>>(mContext) {
            @Override
            public void onSuccess(List<ProductSearchHistoryInfo> response) {
                // Keeps an older, cancelled request from overwriting the list of a newer one.
                if (call.isCanceled()) {
                    return;
                }
                binding.txtSearchTitle.setVisibility(View.VISIBLE);
                // An empty result still installs an empty adapter, which clears the previous rows.
                binding.txtSearchTitle.setText(response.isEmpty() ? R.string.no_product_found : R.string.search_results);
                binding.rvProductSearch.setAdapter(new ResultAdapter(response));
            }

            @Override
            public void onFail(String message) {
                if (!call.isCanceled()) {
                    binding.txtSearchTitle.setVisibility(View.VISIBLE);
                    binding.txtSearchTitle.setText(message);
                }
            }
        });
    }

    private void showHistory() {
        // Read from Hawk each time, with an empty list as the default, so it includes entries
        // added by openProduct.
        mHistory = Hawk.get("ARG_SEARCH_HISTORY", new ArrayList<>());
        binding.txtSearchTitle.setText(R.string.recent_searches);
        // The title is hidden while the history is empty.
        binding.txtSearchTitle.setVisibility(mHistory.isEmpty() ? View.GONE : View.VISIBLE);
        binding.rvProductSearch.setAdapter(new ProductSearchHistoryAdapter(mContext, mHistory, this,
                getIntent().getStringExtra("RefillMedicine"), getIntent().getStringExtra("otc")));
    }

    @Override
    public void onHistoryChanged() {
        // Called through HistoryListener by the history adapter; re-evaluates the title from
        // mHistory's current size.
        binding.txtSearchTitle.setVisibility(mHistory.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Puts the product first in the history (once) and opens its details. */
    private void openProduct(ProductSearchHistoryInfo product) {
        // Each entry with the same product id is removed, walking backwards so that removals do
        // not shift unvisited indices, and the product is then inserted at index 0. For example,
        // history [A, B, C] and opening B gives [B, A, C].
        List<ProductSearchHistoryInfo> history = Hawk.get("ARG_SEARCH_HISTORY", new ArrayList<>());
        for (int i = history.size() - 1; i >= 0; i--) {
            if (history.get(i).getProductId().equals(product.getProductId())) {
                history.remove(i);
            }
        }
        history.add(0, product);
        // Stored under the same key that showHistory reads.
        Hawk.put("ARG_SEARCH_HISTORY", history);
        startActivity(new Intent(mContext, ProductDetailsActivity.class)
                .putExtra("medicine_id", product.getProductId())
                .putExtra("medicine_name", product.getProductName())
                .putExtra("RefillMedicine", getIntent().getStringExtra("RefillMedicine"))
                .putExtra("otc", getIntent().getStringExtra("otc")));
    }

    /**
     * Binds search results in the history's row layout, with the remove icon hidden.
     */
    private class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.Holder> {

        private final List<ProductSearchHistoryInfo> mResults;

        ResultAdapter(List<ProductSearchHistoryInfo> results) {
            mResults = results;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ViewProductSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ProductSearchHistoryInfo product = mResults.get(position);
            holder.binding.txtProductName.setText(product.getProductName());
            holder.binding.txtPackage.setText(product.getProductPackage());
            holder.binding.imgRemove.setVisibility(View.GONE);
            // The whole row opens the product through openProduct, which also records it in the
            // history.
            holder.binding.llMedicineList.setOnClickListener(v -> openProduct(product));
        }

        @Override
        public int getItemCount() {
            return mResults.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ViewProductSearchBinding binding;

            Holder(ViewProductSearchBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
