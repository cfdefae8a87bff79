/*
 * Shows refill medicine entries as cart rows with name, photo falling back to a pills icon,
 * quantity, unit discount price and line subtotal. Removing a row needs a connection as reported
 * by AppUtil.isConnected; then the entry leaves the caller's list, which is saved in Hawk under
 * "ARG_OFFLINE_USER_REFILL_MEDICINE_CART", and all rows redraw. Offline, a toast says no
 * connection was found and nothing changes.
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

public class RefillGeneralMedicineAdapter extends RecyclerView.Adapter<RefillGeneralMedicineAdapter.MyViewHolder> {

    private List<RefillMedicineDetails> mProductCategoryListInfos;
    private Context mContext;
    private ProductCartListener mProductCartListener;
    private String cartId = "";
    /**
     * Rechecks the connection on reload; the constructor overwrites this default with the caller's
     * listener.
     */
    private AlertDialogListener mAlertDialogListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean isReload) {
            if (isReload) {
                AppUtil.isConnected(mContext);
            }
        }
    };


    public RefillGeneralMedicineAdapter(Context mContext, List<RefillMedicineDetails> mProductCategoryListInfos, AlertDialogListener mAlertDialogListener) {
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
        RefillMedicineDetails mRefillMedicineDetails = mProductCategoryListInfos.get(position);

        holder.binding.txtProductName.setText(mRefillMedicineDetails.getMedicineName());
        AppUtil.setImageWithPlaceHolder(mContext, mRefillMedicineDetails.getMedicinePhoto(), holder.binding.imgProduct, R.drawable.icon_pills);
        // Quantity is kept as a string, displayed unchanged and parsed below, so a non-numeric
        // value makes the bind throw NumberFormatException.
        holder.binding.txtQty.setText(mRefillMedicineDetails.getQty() );
        holder.binding.txtPrice.setText("\u2715  " + ReducePointValue.pointValue(mRefillMedicineDetails.getMedicineDiscountPrice()));
        DecimalFormat newFormat = new DecimalFormat("##.##");
        // The subtotal is |price × qty| formatted by "##.##", at most two decimals, rounded
        // half-even with trailing zeros dropped: price 4.25 with qty "4" gives "=  17", 3.333 with
        // "3" gives "=  10".
        holder.binding.txtSubTotal.setText("=  " + newFormat.format(Math.abs(Double.parseDouble("" + mRefillMedicineDetails.getMedicineDiscountPrice()) * Double.parseDouble(mRefillMedicineDetails.getQty()))));

        holder.binding.imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtil.isConnected(mContext)) {
                    // Removal uses equals on the entry captured at bind time, so it deletes the
                    // first equal element wherever it now sits.
                    mProductCategoryListInfos.remove(mRefillMedicineDetails);
                    Hawk.put("ARG_OFFLINE_USER_REFILL_MEDICINE_CART", mProductCategoryListInfos);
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
