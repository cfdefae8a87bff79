/*
 * Shows the prescription images attached to a refill order, one image per row, with the pills icon
 * as placeholder. Rows have no click handling; binding only loads the image URL of the item at
 * that position, and the row count follows the size of the list passed in, which is kept by
 * reference.
 */
package com.taldatra.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.R;
import com.taldatra.databinding.ViewPrescriptionBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.models.refillMedicine.RefillPrescriptionList;

import java.util.List;

public class RefillPrescriptionDetailsAdapter extends RecyclerView.Adapter<RefillPrescriptionDetailsAdapter.MyViewHolder> {

    private Context mContext;
    private List<RefillPrescriptionList> mRefillPrescriptionLists;

    public RefillPrescriptionDetailsAdapter(Context mContext, List<RefillPrescriptionList> mRefillPrescriptionLists) {
        this.mContext = mContext;
        this.mRefillPrescriptionLists = mRefillPrescriptionLists;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewPrescriptionBinding binding = ViewPrescriptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The item is fetched by position at bind time, so the list must not change without a
        // notify call.
        final RefillPrescriptionList refillPrescriptionList = mRefillPrescriptionLists.get(position);
        AppUtil.setImageWithPlaceHolder(mContext, refillPrescriptionList.getPrescription(), holder.binding.imgPrescription, R.drawable.icon_pills);
    }

    @Override
    public int getItemCount() {
        return mRefillPrescriptionLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewPrescriptionBinding binding;

        public MyViewHolder(@NonNull ViewPrescriptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
