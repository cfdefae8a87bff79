/*
 * Shows notifications as rows with a title and a message in a RecyclerView. Tapping a row routes
 * by the notification's type: order-type notifications open OrderListActivity and wallet-type ones
 * open WalletActivity. A tap on any other type starts nothing. The list is held by reference and
 * read on every bind and count.
 */
package com.taldatra.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.databinding.ViewNotificationListBinding;
import com.taldatra.models.NotificationListInfo;
import com.taldatra.userActivities.OrderListActivity;
import com.taldatra.userActivities.WalletActivity;

import java.util.List;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The caller's list, not a copy; positions index into it directly.
     */
    private List<NotificationListInfo> mNotificationListInfos;

    public NotificationListAdapter(Context mContext,List<NotificationListInfo> notificationListInfos) {
        this.mContext = mContext;
        mNotificationListInfos = notificationListInfos;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewNotificationListBinding binding = ViewNotificationListBinding.inflate(LayoutInflater.
                from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        NotificationListInfo notificationListInfo = mNotificationListInfos.get(position);

        holder.binding.tvTitle.setText(notificationListInfo.getTitle());
        holder.binding.tvSubTitle.setText(notificationListInfo.getMessage());

        // The type comparison ignores case, so Order, order and ORDER all open the order list. The
        // two checks are separate ifs, and a type that matches neither starts no activity.
        holder.binding.rvNotifiy.setOnClickListener(v -> {

            if (notificationListInfo.getType().equalsIgnoreCase("Order"))
                mContext.startActivity(new Intent(mContext, OrderListActivity.class));
            if (notificationListInfo.getType().equalsIgnoreCase("wallet"))
                mContext.startActivity(new Intent(mContext, WalletActivity.class));
        });

    }
    @Override
    public int getItemCount() {
        return mNotificationListInfos.size();
    }
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets onBindViewHolder reach the tvTitle, tvSubTitle and rvNotifiy views without looking
         * them up.
         */
        private final ViewNotificationListBinding binding;

        public MyViewHolder(ViewNotificationListBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
