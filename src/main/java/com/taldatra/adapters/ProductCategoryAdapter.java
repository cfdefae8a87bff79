/*
 * Shows product categories by name and image, and opens the category's product list when a row is
 * tapped. The RefillMedicine and OTC strings given to the constructor are not displayed. They are
 * passed unchanged to every screen opened from this list, so all categories in one adapter share
 * the same pair of values.
 */
package com.taldatra.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.R;
import com.taldatra.databinding.ViewProductCategoryBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.models.dashbaord.DashboardCategoryList;
import com.taldatra.userActivities.ProductCategoryListActivity;

import java.util.List;

public class ProductCategoryAdapter extends RecyclerView.Adapter<ProductCategoryAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Kept only to forward as the RefillMedicine and otc extras.
     */
    private String RefillMedicine, OTC;
    private List<DashboardCategoryList> mProductCategoryInfos;

    public ProductCategoryAdapter(Context mContext,
                                  List<DashboardCategoryList> categoryDataList,
                                  String RefillMedicine, String OTC) {
        this.mContext = mContext;
        this.mProductCategoryInfos = categoryDataList;
        this.RefillMedicine = RefillMedicine;
        this.OTC = OTC;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                           int viewType) {
        ViewProductCategoryBinding binding = ViewProductCategoryBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder,
                                 @SuppressLint("RecyclerView") int position) {

        DashboardCategoryList productCategoryInfo = mProductCategoryInfos.get(position);

        holder.binding.txtCategoryName.setText(productCategoryInfo.getCategoryName());
        // The icon_pills drawable is the placeholder handed to AppUtil for the category photo.
        AppUtil.setImageWithPlaceHolder(mContext, productCategoryInfo.getCategoryPhoto(),
                holder.binding.imgCategory, R.drawable.icon_pills);

        // Each bind sets a new listener that captures the current item, so a tap opens the
        // category shown in that row even after the view is recycled.
        holder.binding.llCategory.setOnClickListener(view -> {
            // The list screen receives category_id and category_name from the item, an empty type
            // string, and the two constructor values under the keys RefillMedicine and otc.
            mContext.startActivity(
                    new Intent(mContext, ProductCategoryListActivity.class)
                            .putExtra("category_id", productCategoryInfo.getCategoryId())
                            .putExtra("category_name", productCategoryInfo.getCategoryName())
                            .putExtra("type", "")
                            .putExtra("RefillMedicine", RefillMedicine)
                            .putExtra("otc", OTC)
            );
        });
    }

    @Override
    public int getItemCount() {
        return mProductCategoryInfos.size();
    }

    /**
     * Holds the inflated row binding for reuse across binds.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewProductCategoryBinding binding;

        public MyViewHolder(ViewProductCategoryBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
