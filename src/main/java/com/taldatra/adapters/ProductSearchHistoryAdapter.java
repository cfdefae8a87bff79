/*
 * Shows a stored list of searched products, one row each with name and package. Tapping a row
 * opens ProductDetailsActivity for that product, carrying the two strings given at construction
 * along as extras. Tapping the remove icon deletes matching entries from the list, saves the list
 * in Hawk under "ARG_SEARCH_HISTORY", redraws every row and calls the HistoryListener. The list is
 * edited in place through the reference passed to the constructor, so the caller's list changes
 * too.
 */
package com.taldatra.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.taldatra.databinding.ViewProductSearchBinding;
import com.taldatra.interfaces.HistoryListener;
import com.taldatra.models.ProductSearchHistoryInfo;
import com.taldatra.userActivities.ProductDetailsActivity;

import java.util.List;

public class ProductSearchHistoryAdapter extends RecyclerView.Adapter<ProductSearchHistoryAdapter.MyViewHolder> {
    private List<ProductSearchHistoryInfo> mProductSearchHistoryInfos;
    private Context mContext;
    private HistoryListener mHistoryListener;
    /**
     * refillMedicine and otc are only passed on, unchanged, as the "RefillMedicine" and "otc"
     * extras of every row tap.
     */
    private String refillMedicine;
    private String otc;

    public ProductSearchHistoryAdapter(Context mContext, List<ProductSearchHistoryInfo> mProductSearchHistoryInfos, HistoryListener mHistoryListener, String refillMedicine, String otc) {
        this.mContext = mContext;
        this.mProductSearchHistoryInfos = mProductSearchHistoryInfos;
        this.mHistoryListener = mHistoryListener;
        this.refillMedicine = refillMedicine;
        this.otc = otc;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ViewProductSearchBinding binding = ViewProductSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Both click listeners capture this entry instead of the position, so a tap after earlier
        // removals still acts on the item the row showed when it was bound.
        final ProductSearchHistoryInfo productSearchHistoryInfo = mProductSearchHistoryInfos.get(position);
        holder.binding.txtProductName.setText(productSearchHistoryInfo.getProductName());
        holder.binding.txtPackage.setText(productSearchHistoryInfo.getProductPackage());

        holder.binding.llMedicineList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(
                        new Intent(mContext, ProductDetailsActivity.class)
                                .putExtra("medicine_id", productSearchHistoryInfo.getProductId())
                                .putExtra("medicine_name", productSearchHistoryInfo.getProductName())
                                .putExtra("RefillMedicine", refillMedicine)
                                .putExtra("otc", otc)
                );
            }
        });

        holder.binding.imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal matches by product id, ignoring case, rather than by position. When an
                // entry is removed, the loop index steps back, so a duplicate sitting directly
                // after it goes too. For ids [A, A, B], both As go.
                for (int i = 0; i < mProductSearchHistoryInfos.size(); i++) {
                    // The tapped entry's id is the receiver of equalsIgnoreCase, so it must not be
                    // null; a null id on another entry just fails to match.
                    if (productSearchHistoryInfo.getProductId().equalsIgnoreCase(mProductSearchHistoryInfos.get(i).getProductId())) {
                        mProductSearchHistoryInfos.remove(i--);
                        // Saving, redrawing and the listener call run once per removed entry, so
                        // two matches give two saves and two onHistoryChanged calls.
                        Hawk.put("ARG_SEARCH_HISTORY", mProductSearchHistoryInfos);
                        notifyDataSetChanged();
                        mHistoryListener.onHistoryChanged();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the shared list directly, so removals show in the count at once.
        return mProductSearchHistoryInfos.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the row's views without looking them
     * up.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewProductSearchBinding binding;

        public MyViewHolder(ViewProductSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
