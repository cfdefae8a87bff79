/*
 * Shows refill medicine entries as cart rows: name, photo with a pills placeholder, quantity, unit
 * discount price and a line subtotal. The remove icon acts only when AppUtil.isConnected reports a
 * connection; it then deletes that entry from the caller's list, saves the list in Hawk under
 * "ARG_OFFLINE_USER_REFILL_PRODUCT_CART" and redraws every row. Without a connection it only shows
 * a no-connection toast and the list stays as it was.
 */
package com.taldatra.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.taldatra.R;
import com.taldatra.databinding.ViewProductCartBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.generalHelper.L;
import com.taldatra.generalHelper.ReducePointValue;
import com.taldatra.interfaces.AlertDialogListener;
import com.taldatra.interfaces.ProductCartListener;
import com.taldatra.models.refillMedicine.RefillMedicineDetails;

import java.text.DecimalFormat;
import java.util.List;

public class RefillCategoryProductAdapter extends RecyclerView.Adapter<RefillCategoryProductAdapter.MyViewHolder> {

    private List<RefillMedicineDetails> mProductCategoryListInfos;
    private Context mContext;
    private ProductCartListener mProductCartListener;
    private String cartId = "";
    /**
     * This default only rechecks the connection on reload; the constructor replaces it with the
     * listener it is given.
     */
    private AlertDialogListener mAlertDialogListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean isReload) {
            if (isReload) {
                AppUtil.isConnected(mContext);
            }
        }
    };


    public RefillCategoryProductAdapter(Context mContext, List<RefillMedicineDetails> mProductCategoryListInfos, AlertDialogListener mAlertDialogListener) {
        this.mContext = mContext;
        this.mProductCategoryListInfos = mProductCategoryListInfos;
        this.mAlertDialogListener = mAlertDialogListener;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewProductCartBinding binding = ViewProductCartBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        RefillMedicineDetails refillMedicineDetails = mProductCategoryListInfos.get(position);

        holder.binding.txtProductName.setText(refillMedicineDetails.getMedicineName());
        AppUtil.setImageWithPlaceHolder(mContext, refillMedicineDetails.getMedicinePhoto(), holder.binding.imgProduct, R.drawable.icon_pills);
        // Quantity is a string shown as it is and parsed as a number below, so it must hold a
        // decimal number or binding throws NumberFormatException.
        holder.binding.txtQty.setText(refillMedicineDetails.getQty());
        holder.binding.txtPrice.setText("\u2715  " + ReducePointValue.pointValue(refillMedicineDetails.getMedicineDiscountPrice()));
        DecimalFormat newFormat = new DecimalFormat("##.##");
        // Subtotal is the absolute value of price times quantity, formatted with at most two
        // decimals and no trailing zeros, rounding half-even: price 12.5 and qty "3" give "=
        // 37.5", 10 and "2" give "=  20". The price is joined to "" first so it parses whatever
        // type the getter returns.
        holder.binding.txtSubTotal.setText("=  " + newFormat.format(Math.abs(Double.parseDouble("" + refillMedicineDetails.getMedicineDiscountPrice()) * Double.parseDouble(refillMedicineDetails.getQty()))));

        holder.binding.imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtil.isConnected(mContext)) {
                    // Removes by equals, dropping the first entry equal to the one bound to this
                    // row, not the item at the current position.
                    mProductCategoryListInfos.remove(refillMedicineDetails);
                    Hawk.put("ARG_OFFLINE_USER_REFILL_PRODUCT_CART", mProductCategoryListInfos);
                    notifyDataSetChanged();
                } else {
                    L.showToast(mContext, mContext.getString(R.string.str_no_internet_connection_found));
                }
            }
        });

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
