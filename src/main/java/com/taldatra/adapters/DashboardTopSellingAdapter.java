/*
 * Binds the dashboard's top-selling products to the shared product card layout. Each card shows
 * the name and photo, and a tap opens ProductDetailsActivity with the product id and name. A
 * struck-through original price and a percent-off label appear only when the list price and the
 * discount price differ as text. Every bind resets those views either way, because cards are
 * recycled.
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
import com.taldatra.models.dashbaord.TopSellingProduct;
import com.taldatra.userActivities.ProductDetailsActivity;

import java.util.List;

public class DashboardTopSellingAdapter extends RecyclerView.Adapter<DashboardTopSellingAdapter.MyViewHolder> {
    private Context mContext;
    private List<TopSellingProduct> mTopSellingProductInfos;

    public DashboardTopSellingAdapter(Context mContext, List<TopSellingProduct> mTopSellingProductInfos) {
        this.mContext = mContext;
        this.mTopSellingProductInfos = mTopSellingProductInfos;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDashboardProductsBinding binding = ViewDashboardProductsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DashboardTopSellingAdapter.MyViewHolder holder, int position) {
        TopSellingProduct topSellingProductInfo = mTopSellingProductInfos.get(position);
        holder.binding.txtProductName.setText(topSellingProductInfo.getProductName());
        // The pills drawable is handed to AppUtil's image loader as the placeholder for the
        // product photo.
        AppUtil.setImageWithPlaceHolder(mContext, topSellingProductInfo.getProductPhoto(), holder.binding.imgProduct, R.drawable.icon_pills);
        holder.binding.llProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ProductDetailsActivity receives the product under the literal keys medicine_id
                // and medicine_name.
                mContext.startActivity(new Intent(mContext, ProductDetailsActivity.class)
                        .putExtra("medicine_id", topSellingProductInfo.getProductId())
                        .putExtra("medicine_name", topSellingProductInfo.getProductName()));
            }
        });
        String productPrice = topSellingProductInfo.getProductPrice();
        String productDisPrice = topSellingProductInfo.getProduct_discount_price();
        String productDis = topSellingProductInfo.getProduct_discount();
        // Case-insensitive text comparison. Example: price 80, discount price 60 and discount 25
        // show a struck-through currency symbol plus 80, "25% OFF", and the symbol plus 60. Price
        // 60 with discount price 60 hides the label and blanks the original price. An empty price,
        // or a null discount price, also takes this first branch.
        if (TextUtils.isEmpty(productPrice) || !productPrice.equalsIgnoreCase(topSellingProductInfo.getProduct_discount_price())) {
            holder.binding.txtProductPrice.setText(!TextUtils.isEmpty(productPrice) ? mContext.getString(R.string.currency_symbol) + productPrice : "");
            // The strike flag is ORed in here and masked out in the else branch, since a recycled
            // view keeps the paint flags of the product it showed before.
            holder.binding.txtProductPrice.setPaintFlags(holder.binding.txtProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.txtProductDisc.setText(!TextUtils.isEmpty(productDis) ? productDis+"% OFF" : "");
            holder.binding.txtProductDisc.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the label's space, so the card's layout stays the same with or
            // without a discount.
            holder.binding.txtProductDisc.setVisibility(View.INVISIBLE);
            holder.binding.txtProductPrice.setText("");
            holder.binding.txtProductPrice.setPaintFlags(holder.binding.txtProductPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // An empty discount price writes an empty string, so text from a previously bound product
        // never lingers.
        holder.binding.txtProductDisPrice.setText(!TextUtils.isEmpty(productDisPrice) ? mContext.getString(R.string.currency_symbol) + productDisPrice : "");
    }

    @Override
    public int getItemCount() {
        return mTopSellingProductInfos.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewDashboardProductsBinding binding;

        public MyViewHolder(ViewDashboardProductsBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
