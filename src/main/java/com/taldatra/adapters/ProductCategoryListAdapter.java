/*
 * Shows a product list with name, image, original price and discounted price, and opens product
 * details when a row is tapped. Each row picks one of two price layouts by comparing the original
 * and discounted price strings. One layout hides the discount entirely. The other shows a
 * struck-through original price and a percent-off label. The RefillMedicine and OTC strings from
 * the constructor go unchanged to every details screen.
 */
package com.taldatra.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.R;
import com.taldatra.databinding.ViewProductBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.models.ProductCategoryListInfo;
import com.taldatra.userActivities.ProductDetailsActivity;

import java.util.List;

public class ProductCategoryListAdapter extends RecyclerView.Adapter<ProductCategoryListAdapter.MyViewHolder> {

    private Context mContext;
    private String RefillMedicine, OTC;
    private List<ProductCategoryListInfo> mProductCategoryListInfos;

    public ProductCategoryListAdapter(Context mContext,
                                      List<ProductCategoryListInfo> mProductCategoryListInfos,
                                      String RefillMedicine,
                                      String OTC) {
        this.mContext = mContext;
        this.mProductCategoryListInfos = mProductCategoryListInfos;
        this.RefillMedicine = RefillMedicine;
        this.OTC = OTC;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                           int viewType) {
        ViewProductBinding binding = ViewProductBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder,
                                 @SuppressLint("RecyclerView") int position) {

        ProductCategoryListInfo productCategoryListInfo = mProductCategoryListInfos.get(position);

        holder.binding.txtProductName.setText(productCategoryListInfo.getProductName());
        AppUtil.setImageWithPlaceHolder(mContext, productCategoryListInfo.getProductPhoto(),
                holder.binding.imgProduct, R.drawable.icon_pills);

        // A null original price takes the discount branch, which shows it as "N/A".
        if (productCategoryListInfo.getProductPrice() != null && productCategoryListInfo.getProductPrice()
                .equalsIgnoreCase(productCategoryListInfo.getProduct_discount_price())) {
            // The two prices match ignoring case, for example "120" and "120", so no discount is
            // shown. The comparison is textual, so "120" and "120.00" count as different. The
            // original-price text is blanked and strike-through removed, because a recycled view
            // may still carry them from a discounted row.
            holder.binding.txtProductDisc.setVisibility(View.GONE);
            holder.binding.txtProductPrice.setText("");
            holder.binding.txtProductPrice.setPaintFlags(
                    holder.binding.txtProductPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // OR-ing the flag keeps the view's other paint flags. The AND-NOT in the other branch
            // clears only this one.
            holder.binding.txtProductPrice.setPaintFlags(
                    holder.binding.txtProductPrice.getPaintFlags()
                            | Paint.STRIKE_THRU_TEXT_FLAG
            );

            // Setting Product Price
            String productPrice = productCategoryListInfo.getProductPrice() != null ?
                    mContext.getString(R.string.currency_symbol)
                            + " " + productCategoryListInfo.getProductPrice() : "N/A";
            // With price "150", the text is the currency_symbol resource, a space, then 150.
            holder.binding.txtProductPrice.setText(productPrice);

            // %% prints a literal percent sign, so a discount of "20" shows as 20% OFF.
            holder.binding.txtProductDisc.setText(
                    String.format(
                            "%s%% OFF",
                            productCategoryListInfo.getProduct_discount()
                    )
            );
            holder.binding.txtProductDisc.setVisibility(View.VISIBLE);
        }

        // Show Discounted price for Medicine.
        String productDisPrice = productCategoryListInfo.getProduct_discount_price() != null ?
                mContext.getString(R.string.currency_symbol)
                        + " " + productCategoryListInfo.getProduct_discount_price() : "N/A";
        // The discounted price is shown in both branches, as "N/A" when it is null.
        holder.binding.txtProductDisPrice.setText(productDisPrice);

        holder.binding.llProduct.setOnClickListener(view -> {
            // The details screen gets the product id and name under medicine_id and medicine_name,
            // plus the two constructor values under RefillMedicine and otc.
            mContext.startActivity(
                    new Intent(mContext, ProductDetailsActivity.class)
                            .putExtra("medicine_id", productCategoryListInfo.getProductId())
                            .putExtra("medicine_name", productCategoryListInfo.getProductName())
                            .putExtra("RefillMedicine", RefillMedicine)
                            .putExtra("otc", OTC)
            );
        });
    }

    @Override
    public int getItemCount() {
        return mProductCategoryListInfos.size();
    }

    /**
     * Holds the row binding so views are reached without lookups on each bind.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewProductBinding binding;

        public MyViewHolder(ViewProductBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }


}
