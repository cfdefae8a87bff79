/*
 * Shows related products with name, price, discount label and image. Taps are reported to a
 * RelatedProductListener instead of starting a screen here, so the host decides what a tap does.
 */
package com.taldatra.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.R;
import com.taldatra.databinding.ViewDashboardProductsBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.interfaces.RelatedProductListener;
import com.taldatra.models.RelatedProductInfo;

import java.util.List;

public class ProductRelatedAdapter extends RecyclerView.Adapter<ProductRelatedAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Receives the product name and id for each tapped row.
     */
    private RelatedProductListener mRelatedProductListener;
    private List<RelatedProductInfo> mRelatedProductInfos;

    public ProductRelatedAdapter(Context mContext,
                                 List<RelatedProductInfo> mRelatedProductInfos,
                                 RelatedProductListener relatedProductListener) {
        this.mContext = mContext;
        this.mRelatedProductInfos = mRelatedProductInfos;
        this.mRelatedProductListener = relatedProductListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                           int viewType) {
        ViewDashboardProductsBinding binding = ViewDashboardProductsBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );

        return new MyViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder,
                                 @SuppressLint("RecyclerView") int position) {

        RelatedProductInfo relatedProductInfo = mRelatedProductInfos.get(position);

        holder.binding.txtProductName.setText(relatedProductInfo.getProductName());
        // The price field shows the discounted price as given, with no currency symbol added.
        holder.binding.txtProductPrice.setText(relatedProductInfo.getProductDiscountPrice());

        String discountVal = relatedProductInfo.getDiscount();
        // A blank or "0" discount clears the label, so a recycled view shows no "% off" of the
        // previous row.
        if (!TextUtils.isEmpty(discountVal) && !discountVal.equalsIgnoreCase("0")) {
            // A discount of "15" shows as 15% off. %% yields the literal percent sign.
            holder.binding.txtProductDisPrice.setText(String.format("%s%% off", discountVal));
        } else {
            holder.binding.txtProductDisPrice.setText("");
        }

        // icon_pills is the placeholder passed for the product photo.
        AppUtil.setImageWithPlaceHolder(mContext, relatedProductInfo.getProductPhoto(), holder.binding.imgProduct, R.drawable.icon_pills);

        holder.binding.llProduct.setOnClickListener(view -> {
            // Only the name and id leave the adapter. The rest of the item stays here.
            mRelatedProductListener.onItemClicked(
                    relatedProductInfo.getProductName(),
                    relatedProductInfo.getProductId()
            );
        });
    }

    @Override
    public int getItemCount() {
        return mRelatedProductInfos.size();
    }

    /**
     * Holds the row binding so views are reached without lookups on each bind.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewDashboardProductsBinding binding;

        public MyViewHolder(ViewDashboardProductsBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }


}
