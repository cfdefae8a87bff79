/*
 * Turns a list of OfferTaldaTraInfo into rows of a RecyclerView. onCreateViewHolder inflates a
 * ViewOfferTaldatraListBinding for each row, and onBindViewHolder fills that row's three text
 * views from the item at the given position. getItemCount keeps positions within the list size.
 */
package com.taldatra.adapters.doctor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.databinding.ViewOfferTaldatraListBinding;
import com.taldatra.models.OfferTaldaTraInfo;

import java.util.List;

/**
 * Adapter for the offer list; each row shows discount, promo code and minimum amount of one
 * OfferTaldaTraInfo.
 */
public class OfferTaldaTraAdapter extends RecyclerView.Adapter<OfferTaldaTraAdapter.MyViewHolder> {

    /**
     * The caller's list is kept by reference, not copied, so rows reflect later changes to it once
     * the adapter is notified.
     */
    private List<OfferTaldaTraInfo> mOfferTaldaTraInfos;

    public OfferTaldaTraAdapter(List<OfferTaldaTraInfo> mOfferTaldaTraInfos) {
        this.mOfferTaldaTraInfos = mOfferTaldaTraInfos;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewOfferTaldatraListBinding itemBinding = ViewOfferTaldatraListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull OfferTaldaTraAdapter.MyViewHolder holder, int position) {
        OfferTaldaTraInfo model = mOfferTaldaTraInfos.get(position);
        // The discount is appended as is, so a discount of 15 shows as "15 %".
        holder.binding.tvPercentage.setText(model.getDiscount() + " %");
        holder.binding.tvPromoCode.setText("Promocode: " + model.getPromoCode());
        // The minimum amount gets a leading rupee sign and a space, so 500 shows as "₹ 500".
        holder.binding.tvAmount.setText("\u20b9 " + model.getMinAmount());
    }

    @Override
    public int getItemCount() {
        return mOfferTaldaTraInfos.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewOfferTaldatraListBinding binding;

        public MyViewHolder(@NonNull ViewOfferTaldatraListBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

}
