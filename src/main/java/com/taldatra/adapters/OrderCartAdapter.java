/*
 * Lists the items of an order's cart in a RecyclerView, one row per item with its name, photo,
 * quantity, unit price and subtotal. Both money fields pass through ReducePointValue.pointValue
 * before display, and each is prefixed with the currency symbol. Rows get no click handlers, so
 * the adapter only displays data.
 */
package com.taldatra.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.R;
import com.taldatra.databinding.ViewOrderBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.generalHelper.ReducePointValue;
import com.taldatra.models.orderDetails.OrderCartList;

import java.util.List;

public class OrderCartAdapter extends RecyclerView.Adapter<OrderCartAdapter.MyViewHolder> {
    private Context mContext;
    private List<OrderCartList> mOrderCartList;

    public OrderCartAdapter(Context context, List<OrderCartList> orderCartLists) {
        mContext = context;
        // Stored by reference, so later changes to the caller's list show up on the next bind or
        // count.
        mOrderCartList = orderCartLists;


    }




    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewOrderBinding viewOrderBinding = ViewOrderBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);

        return new MyViewHolder(viewOrderBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        OrderCartList orderCartList = mOrderCartList.get(position);
        holder.viewOrderBinding.txtProductName.setText(orderCartList.getProductName());

        // Loads the product photo, with the icon_pills drawable as its placeholder.
        AppUtil.setImageWithPlaceHolder(mContext,orderCartList.getProductPhoto(),holder.viewOrderBinding.imgProduct,R.drawable.icon_pills);
        holder.viewOrderBinding.txtQty.setText(orderCartList.getQty());
        // The price and the subtotal share one format: the currency symbol, a space, then the
        // value that ReducePointValue.pointValue returns for getFinalPrice or getTotal.
        holder.viewOrderBinding.txtPrice.setText(String.format("%s %s", mContext.getString(R.string.currency_symbol), ReducePointValue.pointValue(orderCartList.getFinalPrice())));

        holder.viewOrderBinding.txtSubTotal.setText(String.format("%s %s", mContext.getString(R.string.currency_symbol), ReducePointValue.pointValue(orderCartList.getTotal())));

    }

    @Override
    public int getItemCount() {
        return mOrderCartList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewOrderBinding viewOrderBinding;

        /**
         * Private, so only code inside OrderCartAdapter, such as onCreateViewHolder, can build
         * holders.
         */
        private MyViewHolder(ViewOrderBinding viewOrderBinding) {
            super(viewOrderBinding.getRoot());
            this.viewOrderBinding = viewOrderBinding;
        }
    }
}
