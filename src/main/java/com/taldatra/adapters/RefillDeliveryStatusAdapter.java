/*
 * Lists refill status entries, one row each, showing only the end order refill date. Rows are
 * inflated from view_refill_delivery_status using the Context given to the constructor, and each
 * holder looks its date view up once, so binding only sets text.
 */
package com.taldatra.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.R;
import com.taldatra.models.refillMedicine.RefillDateWiseStatu;

import java.util.List;

public class RefillDeliveryStatusAdapter extends RecyclerView.Adapter<RefillDeliveryStatusAdapter.MyViewHolder> {

    private List<RefillDateWiseStatu> mRefillDateWiseStatuList;
    private Context mContext;


    public RefillDeliveryStatusAdapter(Context mContext, List<RefillDateWiseStatu> mRefillDateWiseStatuList) {
        this.mContext = mContext;
        this.mRefillDateWiseStatuList = mRefillDateWiseStatuList;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_refill_delivery_status, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        RefillDateWiseStatu refillDateWiseStatu = mRefillDateWiseStatuList.get(position);
        // The end order refill date is the only value taken from the entry; other fields are not
        // shown.
        holder.txtDeliverydate.setText(refillDateWiseStatu.getEndOrderRefillDate());
    }

    @Override
    public int getItemCount() {
        return mRefillDateWiseStatuList.size();
    }

    /**
     * Caches the date TextView so findViewById runs once per created row, not on every bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txtDeliverydate;

        public MyViewHolder(View view) {
            super(view);
            txtDeliverydate = view.findViewById(R.id.txtDeliverydate);
        }
    }
}
