/*
 * Shows one row per refill order with its number, patient, relationship, start date, refill cycle
 * and a coloured status, and opens the order's detail screen when a row is tapped. Row views are
 * looked up once in the holder and filled on each bind from the list passed in, which the adapter
 * keeps by reference.
 */
package com.taldatra.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.R;
import com.taldatra.models.refillMedicine.RefillOrdersList;
import com.taldatra.userActivities.RefillOrderDetailsActivity;

import java.util.List;

public class RefillOrderListAdapter extends RecyclerView.Adapter<RefillOrderListAdapter.MyViewHolder> {

    private Context mContext;
    private List<RefillOrdersList> mRefillOrdersLists;

    public RefillOrderListAdapter(Context mContext, List<RefillOrdersList> mRefillOrdersLists) {
        this.mContext = mContext;
        this.mRefillOrdersLists = mRefillOrdersLists;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the adapter's own context rather than the parent's; the same context is
        // later used to start the detail activity.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_refill_order_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        final RefillOrdersList refillOrdersList = mRefillOrdersLists.get(position);

        holder.txtOrderNo.setText(refillOrdersList.getRefillNo());
        holder.txtPatientName.setText(refillOrdersList.getPatientName());
        holder.txtStartDate.setText(refillOrdersList.getRefillStartDate());
        holder.txtRelation.setText(refillOrdersList.getPatientRelationship());
        // The pattern is built by joining two localised strings around " %s ", and the cycle fills
        // the placeholder: with "Every", "days" and cycle "30" the row reads "Every 30 days".
        holder.txtRefill.setText(String.format(mContext.getString(R.string.every) + " %s " + mContext.getString(R.string.days), refillOrdersList.getRefillCycle()));

        // Only a status equal to "enable", in any letter case, counts as in progress; every other
        // value, such as "disable", shows the disabled label in red. A null status throws
        // NullPointerException here.
        if (refillOrdersList.getRefillOrderStatus().equalsIgnoreCase("enable")) {
            holder.txtStatus.setText(mContext.getString(R.string.in_progress));
            holder.txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreen));
        } else {
            holder.txtStatus.setText(mContext.getString(R.string.disabled));
            holder.txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
        }

        // The listener captures this bind's item, so a recycled row opens the order it currently
        // shows.
        holder.llOrderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the order id is passed, under the key "refill_order_id".
                mContext.startActivity(new Intent(mContext, RefillOrderDetailsActivity.class).putExtra("refill_order_id", refillOrdersList.getRefillOrderId()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return mRefillOrdersLists.size();
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter; the views are
     * found once here so binds skip repeated findViewById lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView txtRefill, txtStatus, txtOrderNo, txtStartDate, txtRelation, txtPatientName;
        private LinearLayout llOrderView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            txtOrderNo = itemView.findViewById(R.id.txtOrderNo);
            txtPatientName = itemView.findViewById(R.id.txtPatientName);
            txtStartDate = itemView.findViewById(R.id.txtStartDate);
            txtRelation = itemView.findViewById(R.id.txtRelation);
            txtRefill = itemView.findViewById(R.id.txtRefill);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            llOrderView = itemView.findViewById(R.id.llOrderView);

        }

    }

}
