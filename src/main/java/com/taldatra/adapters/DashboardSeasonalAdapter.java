/*
 * Binds the dashboard's seasonal products to the shared product card layout. Each card shows the
 * name and photo, and a tap opens ProductDetailsActivity with the product id and name. The price
 * block sets text, visibility and the strike-through flag on every bind, because product cards are
 * recycled across positions.
 */
package com.taldatra.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.R;
import com.taldatra.databinding.ViewDashboardProductsBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.models.dashbaord.SeasonalProductList;
import com.taldatra.userActivities.ProductDetailsActivity;

import java.util.List;

public class DashboardSeasonalAdapter extends RecyclerView.Adapter<DashboardSeasonalAdapter.MyViewHolder> {
    private Context mContext;
    private List<SeasonalProductList> mSeasonalProductInfos;

    public DashboardSeasonalAdapter(Context mContext, List<SeasonalProductList> mSeasonalProductInfos) {
        this.mContext = mContext;
        this.mSeasonalProductInfos = mSeasonalProductInfos;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDashboardProductsBinding binding = ViewDashboardProductsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DashboardSeasonalAdapter.MyViewHolder holder, int position) {
        SeasonalProductList seasonalProductInfo = mSeasonalProductInfos.get(position);
        holder.binding.txtProductName.setText(seasonalProductInfo.getProductName());
        // The pills drawable is handed to AppUtil's image loader as the placeholder for the
        // product photo.
        AppUtil.setImageWithPlaceHolder(mContext, seasonalProductInfo.getProductPhoto(), holder.binding.imgProduct, R.drawable.icon_pills);
        holder.binding.llProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ProductDetailsActivity receives the product under the literal keys medicine_id
                // and medicine_name.
                mContext.startActivity(new Intent(mContext, ProductDetailsActivity.class)
                        .putExtra("medicine_id", seasonalProductInfo.getProductId())
                        .putExtra("medicine_name", seasonalProductInfo.getProductName()));
            }
        });
        String productPrice = seasonalProductInfo.getProductPrice();
        String productDisPrice = seasonalProductInfo.getProduct_discount_price();
        String productDis = seasonalProductInfo.getProduct_discount();
        // Case-insensitive text comparison. Example: price 250, discount price 200 and discount 20
        // show "20% OFF", a struck-through currency symbol plus 250, and the symbol plus 200.
        // Equal prices take the else branch. An empty price, or a null discount price, stays in
        // this branch.
        if (TextUtils.isEmpty(productPrice) || !productPrice.equalsIgnoreCase(seasonalProductInfo.getProduct_discount_price())) {
            holder.binding.txtProductDisc.setText(!TextUtils.isEmpty(productDis) ? productDis+"% OFF" : "");
            holder.binding.txtProductDisc.setVisibility(View.VISIBLE);
            // Adding the strike flag here and masking it out below keeps a recycled card from
            // carrying the previous product's styling.
            holder.binding.txtProductPrice.setPaintFlags(holder.binding.txtProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.txtProductPrice.setText(!TextUtils.isEmpty(productPrice) ? mContext.getString(R.string.currency_symbol) + productPrice : "");
        } else {
            // INVISIBLE keeps the label's space, so the card's height does not depend on whether
            // there is a discount.
            holder.binding.txtProductDisc.setVisibility(View.INVISIBLE);
            holder.binding.txtProductPrice.setText("");
            holder.binding.txtProductPrice.setPaintFlags(holder.binding.txtProductPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // An empty discount price writes an empty string, which replaces any text a previous
        // product left on this recycled view.
        holder.binding.txtProductDisPrice.setText(!TextUtils.isEmpty(productDisPrice) ? mContext.getString(R.string.currency_symbol) + productDisPrice : "");
    }

    @Override
    public int getItemCount() {
        return mSeasonalProductInfos.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewDashboardProductsBinding binding;

        public MyViewHolder(ViewDashboardProductsBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
