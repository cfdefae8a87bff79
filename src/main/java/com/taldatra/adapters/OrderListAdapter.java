/*
 * Renders orders in a RecyclerView with order number, date and a status shown as localized text,
 * an icon and a colour, and routes taps to a matching follow-up screen. onBindViewHolder maps each
 * status string to its look through setStatusView, then installs two click handlers that choose a
 * path by order status and order type. Screens are launched with startActivityForResult and
 * request code 11 through the context cast to CustomRecyclerViewActivity, so the adapter must be
 * built with that activity as its context. Branches that launch nothing show a message dialog
 * saying the order awaits a price quotation.
 */
package com.taldatra.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.CustomRecyclerViewActivity;
import com.taldatra.R;
import com.taldatra.databinding.ViewOrdersListBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.generalHelper.DialogUtil;
import com.taldatra.models.OrderListInfo;
import com.taldatra.userActivities.OrderDetailsActivity;
import com.taldatra.userActivities.OrderQuotationActivity;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Held by reference; binds and counts read the caller's list directly.
     */
    private List<OrderListInfo> mOrderListInfos;

    public OrderListAdapter(Context mContext, List<OrderListInfo> orderListInfos) {
        this.mContext = mContext;
        mOrderListInfos = orderListInfos;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewOrdersListBinding binding = ViewOrdersListBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        OrderListInfo orderListInfo = mOrderListInfos.get(position);

        holder.binding.txtOrderID.setText(orderListInfo.getOrderNo());
        holder.binding.txtOrderDate.setText(orderListInfo.getOrderDate());


        // Matching is exact and case-sensitive, unlike the click handlers below, which use
        // equalsIgnoreCase. A status with no case skips setStatusView, leaving the status views
        // unchanged for that bind.
        switch (orderListInfo.getOrderStatus()) {
            case "Pending":
                setStatusView(holder.binding.txtStatus, holder.binding.imgStatus,
                        "Pending", R.drawable.icon_pending,
                        ContextCompat.getColor(mContext, R.color.colorOrange), View.VISIBLE,holder.binding.btnViewQuote);

                break;
            case "Quotation Sent":
                setStatusView(holder.binding.txtStatus, holder.binding.imgStatus, "Quotation Sent", R.drawable.icon_verified,
                        ContextCompat.getColor(mContext, R.color.colorGreen), View.VISIBLE,holder.binding.btnViewQuote);

                break;
            case "Confirmed":
                setStatusView(holder.binding.txtStatus, holder.binding.imgStatus, "Confirmed", R.drawable.icon_confirmed,
                        ContextCompat.getColor(mContext, R.color.colorGreen), View.GONE,holder.binding.btnViewQuote);

                break;
            case "Shipped":
                setStatusView(holder.binding.txtStatus, holder.binding.imgStatus, "Shipped", R.drawable.icon_shipped,
                        ContextCompat.getColor(mContext, R.color.colorPrimary), View.GONE,holder.binding.btnViewQuote);

                break;
            case "Delivered":
                setStatusView(holder.binding.txtStatus, holder.binding.imgStatus, "Delivered", R.drawable.icon_delivered,
                        ContextCompat.getColor(mContext, R.color.colorGreen), View.GONE,holder.binding.btnViewQuote);

                break;
            // Cancelled and Rejected share the icon_cancel drawable and the red colour; only the
            // label text tells them apart.
            case "Cancelled":
                setStatusView(holder.binding.txtStatus, holder.binding.imgStatus, "Cancelled", R.drawable.icon_cancel,
                        ContextCompat.getColor(mContext, R.color.colorRed), View.GONE,holder.binding.btnViewQuote);

                break;
            case "Rejected":
                setStatusView(holder.binding.txtStatus, holder.binding.imgStatus, "Rejected", R.drawable.icon_cancel,
                        ContextCompat.getColor(mContext, R.color.colorRed), View.GONE,holder.binding.btnViewQuote);

                break;
        }

        // A button tap on a Quotation Sent order, in any letter case, opens OrderQuotationActivity
        // for a result. Any other status shows the pending-quotation dialog, whatever the order
        // type.
        holder.binding.btnViewQuote.setOnClickListener(v -> {
            if (orderListInfo.getOrderStatus().equalsIgnoreCase("Quotation Sent"))
                ((CustomRecyclerViewActivity) mContext).startActivityForResult(new Intent(mContext, OrderQuotationActivity.class)
                        .putExtra("order_status", orderListInfo.getOrderStatus())
                        .putExtra("order_id", orderListInfo.getOrderId())
                        .putExtra("order_no", orderListInfo.getOrderNo())
                        .putExtra("order_date", orderListInfo.getOrderDate()), 11);
            else {
                // This uses the same string resource as the pending branch of the row click, so
                // both entry points show one message.
                DialogUtil.showMessageDialog(mContext, mContext.getString(R.string.your_order_is_pending_to_verify_with_price_quotation_we_will_send_you_quotation_to_confirm_your_order));
            }
        });

        // A row tap routes three ways. A prescription order that is Pending shows the
        // pending-quotation dialog, a prescription order with Quotation Sent opens
        // OrderQuotationActivity, and any other prescription status opens OrderDetailsActivity.
        // Orders of every other type open OrderDetailsActivity. For example, a non-prescription
        // order with status Pending goes straight to the details screen.
        holder.binding.llOrderList.setOnClickListener(v -> {
            if (orderListInfo.getOrderType().equalsIgnoreCase("prescription")) {
                if (orderListInfo.getOrderStatus().equalsIgnoreCase("Pending")) {
                    DialogUtil.showMessageDialog(mContext, mContext.getString(R.string.your_order_is_pending_to_verify_with_price_quotation_we_will_send_you_quotation_to_confirm_your_order));

                } else if (orderListInfo.getOrderStatus().equalsIgnoreCase("Quotation Sent"))
                    ((CustomRecyclerViewActivity) mContext).startActivityForResult(new Intent(mContext, OrderQuotationActivity.class)
                            .putExtra("order_status", orderListInfo.getOrderStatus())
                            .putExtra("order_id", orderListInfo.getOrderId())
                            .putExtra("order_no", orderListInfo.getOrderNo())
                            .putExtra("order_date", orderListInfo.getOrderDate()), 11);

                else
                    ((CustomRecyclerViewActivity) mContext).startActivityForResult(new Intent(mContext, OrderDetailsActivity.class)
                            .putExtra("order_status", orderListInfo.getOrderStatus())
                            .putExtra("order_id", orderListInfo.getOrderId())
                            .putExtra("order_no", orderListInfo.getOrderNo())
                            .putExtra("order_date", orderListInfo.getOrderDate()), 11);

            } else
                ((CustomRecyclerViewActivity) mContext).startActivityForResult(new Intent(mContext, OrderDetailsActivity.class)
                        .putExtra("order_status", orderListInfo.getOrderStatus())
                        .putExtra("order_id", orderListInfo.getOrderId())
                        .putExtra("order_no", orderListInfo.getOrderNo())
                        .putExtra("order_date", orderListInfo.getOrderDate()), 11);


        });
    }

    // The quote button is always hidden; the visibility argument is not applied.
    private void setStatusView(TextView statusTextView, ImageView imgStatus, String status,
                               int statusImage, int color, int visibility,Button btnViewQuote) {
        // The English case label passes through AppUtil.getLocaleString before display.
        statusTextView.setText((AppUtil.getLocaleString(mContext,status)));
        statusTextView.setTextColor(color);
        imgStatus.setImageResource(statusImage);
        btnViewQuote.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mOrderListInfos.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives binds direct access to the row's views, including btnViewQuote and llOrderList,
         * which carry the click handlers.
         */
        private final ViewOrdersListBinding binding;

        public MyViewHolder(ViewOrdersListBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
