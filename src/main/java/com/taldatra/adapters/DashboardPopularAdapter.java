/*
 * Binds the dashboard's popular products to the shared product card layout: name, photo, price
 * block, and a tap that opens ProductDetailsActivity with the product id and name. The price block
 * compares the list price with the discount price. That comparison decides whether a
 * struck-through original price and a percent-off label appear above the discount price.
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
import com.taldatra.models.dashbaord.PopularProduct;
import com.taldatra.userActivities.ProductDetailsActivity;

import java.util.List;

public class DashboardPopularAdapter extends RecyclerView.Adapter<DashboardPopularAdapter.MyViewHolder> {
    private Context mContext;
    private List<PopularProduct> mPopularProductInfos;

    public DashboardPopularAdapter(Context mContext, List<PopularProduct> mPopularProductInfos) {
        this.mContext = mContext;
        this.mPopularProductInfos = mPopularProductInfos;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDashboardProductsBinding binding = ViewDashboardProductsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DashboardPopularAdapter.MyViewHolder holder, int position) {
        PopularProduct popularProductInfo = mPopularProductInfos.get(position);
        holder.binding.txtProductName.setText(popularProductInfo.getProductName());
        // The pills drawable is handed to AppUtil's image loader as the placeholder for the
        // product photo.
        AppUtil.setImageWithPlaceHolder(mContext, popularProductInfo.getProductPhoto(), holder.binding.imgProduct, R.drawable.icon_pills);
        holder.binding.llProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ProductDetailsActivity receives the product under the literal keys medicine_id
                // and medicine_name.
                mContext.startActivity(new Intent(mContext, ProductDetailsActivity.class)
                        .putExtra("medicine_id", popularProductInfo.getProductId())
                        .putExtra("medicine_name", popularProductInfo.getProductName()));
            }
        });
        String productPrice = popularProductInfo.getProductPrice();
        String productDisPrice = popularProductInfo.getProduct_discount_price();
        String productDis = popularProductInfo.getProduct_discount();
        // The comparison is on text, ignoring case. Example: price 120, discount price 100 and
        // discount 17 give a visible "17% OFF" and a struck-through currency symbol plus 120.
        // Price 100 with discount price 100 takes the else branch. An empty price, or a null
        // discount price, also lands in this branch, which shows the label with an empty original
        // price.
        if (TextUtils.isEmpty(productPrice) || !productPrice.equalsIgnoreCase(popularProductInfo.getProduct_discount_price())) {
            holder.binding.txtProductDisc.setText(!TextUtils.isEmpty(productDis) ? popularProductInfo.getProduct_discount()+"% OFF" : "");
            holder.binding.txtProductDisc.setVisibility(View.VISIBLE);
            holder.binding.txtProductPrice.setText(!TextUtils.isEmpty(productPrice) ? mContext.getString(R.string.currency_symbol) + productPrice : "");
            // The strike flag is ORed in here and masked out in the else branch, because a
            // recycled view keeps the paint flags of the product it showed before.
            holder.binding.txtProductPrice.setPaintFlags(holder.binding.txtProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // INVISIBLE, unlike GONE, keeps the label's space, so cards with and without a
            // discount lay out alike.
            holder.binding.txtProductDisc.setVisibility(View.INVISIBLE);
            holder.binding.txtProductPrice.setText("");
            holder.binding.txtProductPrice.setPaintFlags(holder.binding.txtProductPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // An empty discount price clears the text left by the item that last used this recycled view.
        holder.binding.txtProductDisPrice.setText(!TextUtils.isEmpty(productDisPrice) ? String.format("%s%s", mContext.getString(R.string.currency_symbol), productDisPrice) : "");
    }

    @Override
    public int getItemCount() {
        return mPopularProductInfos.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewDashboardProductsBinding binding;

        public MyViewHolder(ViewDashboardProductsBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
