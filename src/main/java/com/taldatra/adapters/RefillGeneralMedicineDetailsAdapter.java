/*
 * Shows general medicine entries as read-only cart rows: name, photo with a pills placeholder,
 * quantity, unit discount price and subtotal, both money values prefixed with the currency_symbol
 * string. The remove icon is hidden on every row, so the list here is only displayed and never
 * changed.
 */
package com.taldatra.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.R;
import com.taldatra.databinding.ViewProductCartBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.generalHelper.ReducePointValue;
import com.taldatra.interfaces.ProductCartListener;
import com.taldatra.models.refillMedicine.GeneralMedicineList;

import java.text.DecimalFormat;
import java.util.List;

public class RefillGeneralMedicineDetailsAdapter extends RecyclerView.Adapter<RefillGeneralMedicineDetailsAdapter.MyViewHolder> {

    private List<GeneralMedicineList> mProductCategoryListInfos;
    private Context mContext;
    private ProductCartListener mProductCartListener;
    private String cartId = "";

    public RefillGeneralMedicineDetailsAdapter(Context mContext, List<GeneralMedicineList> mProductCategoryListInfos) {
        this.mContext = mContext;
        this.mProductCategoryListInfos = mProductCategoryListInfos;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewProductCartBinding binding = ViewProductCartBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        GeneralMedicineList generalMedicineList = mProductCategoryListInfos.get(position);

        holder.binding.txtProductName.setText(generalMedicineList.getMedicineName());
        AppUtil.setImageWithPlaceHolder(mContext, generalMedicineList.getMedicinePhoto(), holder.binding.imgProduct, R.drawable.icon_pills);
        holder.binding.txtQty.setText(generalMedicineList.getQty() );
        // Price reads " ✕  " then the currency symbol then ReducePointValue's form of the discount
        // price.
        holder.binding.txtPrice.setText(" \u2715  " + mContext.getString(R.string.currency_symbol) + "" + ReducePointValue.pointValue(generalMedicineList.getMedicineDiscountPrice()));
        DecimalFormat newFormat = new DecimalFormat("##.##");
        // Subtotal is |price × qty| with at most two decimals: price 2.5 and qty "3" give " =  "
        // plus the symbol and "7.5". A quantity that is not a decimal number throws
        // NumberFormatException here.
        holder.binding.txtSubTotal.setText(" =  " + mContext.getString(R.string.currency_symbol) + "" + newFormat.format(Math.abs(Double.parseDouble("" + generalMedicineList.getMedicineDiscountPrice()) * Double.parseDouble(generalMedicineList.getQty()))));
        // Hidden on each bind, so a recycled row can never show the remove icon.
        holder.binding.imgRemove.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mProductCategoryListInfos.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewProductCartBinding binding;

        public MyViewHolder(ViewProductCartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
