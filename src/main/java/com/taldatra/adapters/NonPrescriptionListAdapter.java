/*
 * Binds a list of non-prescription products into a RecyclerView, one inflated row per item showing
 * name, photo and price. Tapping a row opens ProductDetailsActivity for that product. The adapter
 * keeps the caller's list reference, so getItemCount and onBindViewHolder read whatever the list
 * holds at the moment of each call.
 */
package com.taldatra.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.R;
import com.taldatra.databinding.ViewCategoryProductListBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.models.ProductCategoryListInfo;
import com.taldatra.userActivities.ProductDetailsActivity;

import java.util.List;

public class NonPrescriptionListAdapter extends RecyclerView.Adapter<NonPrescriptionListAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Assigned by reference in the constructor; the adapter position indexes straight into it.
     */
    private List<ProductCategoryListInfo> mNonPrescriptionLists;

    public NonPrescriptionListAdapter(Context mContext, List<ProductCategoryListInfo> nonPrescriptionLists) {
        this.mContext = mContext;
        this.mNonPrescriptionLists = nonPrescriptionLists;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewCategoryProductListBinding binding = ViewCategoryProductListBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new NonPrescriptionListAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ProductCategoryListInfo nonPrescriptionList = mNonPrescriptionLists.get(position);
        holder.binding.txtProductName.setText(nonPrescriptionList.getProductName());

        // Loads the product photo into the row, with icon_pills as the placeholder drawable.
        AppUtil.setImageWithPlaceHolder(mContext,nonPrescriptionList.getProductPhoto(),holder.binding.imgProduct,R.drawable.icon_pills);


        // A non-null price shows as the currency symbol joined to the price with no space between.
        // A null price shows the literal text N/A.
        holder.binding.txtProductPrice.setText(String.valueOf(nonPrescriptionList.getProductPrice() != null ?mContext.getString(R.string.currency_symbol)+nonPrescriptionList.getProductPrice():"N/A"));

        // The lambda captures the item bound at this position. Its product id and name go out as
        // medicine_id and medicine_name.
        holder.binding.llCategory.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, ProductDetailsActivity.class)
                .putExtra("medicine_id", nonPrescriptionList.getProductId())
                .putExtra("medicine_name", nonPrescriptionList.getProductName())));
    }

    @Override
    public int getItemCount() {
        return mNonPrescriptionLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that each bind reaches the row's views directly through the generated binding.
         */
        private final ViewCategoryProductListBinding binding;
        public MyViewHolder(@NonNull ViewCategoryProductListBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }


}
