/*
 * Shows the priced lines of a quotation. Each row shows the product name, the quantity prefixed by
 * an x (for example, a quantity of 2 shows as x 2), and the line total after the currency symbol.
 */
package com.taldatra.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.R;
import com.taldatra.databinding.ViewQuotationBinding;
import com.taldatra.generalHelper.ReducePointValue;
import com.taldatra.models.orderDetails.OrderCartList;

import java.util.List;

/**
 * The priced items of a quotation: name, quantity and line total.
 */
public class QuotationAdapter extends RecyclerView.Adapter<QuotationAdapter.MyViewHolder> {
    /**
     * Used only for the currency symbol string.
     */
    private Context mContext;
    private List<OrderCartList> mItems;

    public QuotationAdapter(Context context, List<OrderCartList> items) {
        mContext = context;
        mItems = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ViewQuotationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        OrderCartList item = mItems.get(position);
        holder.binding.txtProductName.setText(item.getProductName());
        holder.binding.txtQty.setText("x " + item.getQty());
        // The currency symbol and the value from ReducePointValue.pointValue, joined by one space.
        holder.binding.txtSubTotal.setText(String.format("%s %s", mContext.getString(R.string.currency_symbol), ReducePointValue.pointValue(item.getTotal())));
    }

    @Override
    public int getItemCount() {
        // One row per cart item, with no header or footer rows.
        return mItems.size();
    }

    /**
     * Holds the row's binding so onBindViewHolder reaches its views without lookups.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewQuotationBinding binding;

        public MyViewHolder(ViewQuotationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
