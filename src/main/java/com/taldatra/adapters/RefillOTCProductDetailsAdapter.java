/*
 * Binds each CategoryMedicineList of the order into a ViewProductCartBinding row with quantity,
 * unit price and a computed line subtotal. The list is kept by reference, so the caller and this
 * adapter share one instance. Each bind also hides the remove icon and attaches a listener that,
 * when the device is online, takes that row's item out of the list, saves the list to Hawk and
 * rebinds all rows.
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
import com.taldatra.interfaces.ProductCartListener;
import com.taldatra.models.refillMedicine.CategoryMedicineList;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Lists the OTC products of a placed refill order; each row shows name, image, quantity, unit
 * discount price and a line subtotal. Like the medicines of the order, rows cannot be removed.
 */
public class RefillOTCProductDetailsAdapter extends RecyclerView.Adapter<RefillOTCProductDetailsAdapter.MyViewHolder> {

    private String cartId = "";
    private Context mContext;
    private List<CategoryMedicineList> mProductCategoryListInfos;
    private ProductCartListener mProductCartListener;

    public RefillOTCProductDetailsAdapter(Context mContext, List<CategoryMedicineList> mProductCategoryListInfos) {
        this.mContext = mContext;
        this.mProductCategoryListInfos = mProductCategoryListInfos;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToParent false gives the row the parent's layout
        // params while leaving the attaching to RecyclerView.
        ViewProductCartBinding binding = ViewProductCartBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // Items are read by position from the shared list, so any change made to it elsewhere must
        // be followed by a notify call before the next bind.
        final CategoryMedicineList productCategoryListInfo = mProductCategoryListInfos.get(position);

        holder.binding.txtProductName.setText(productCategoryListInfo.getMedicineName());
        AppUtil.setImageWithPlaceHolder(mContext, productCategoryListInfo.getMedicinePhoto(), holder.binding.imgProduct, R.drawable.icon_pills);
        // Quantity is a string here; the same string is parsed as a number for the subtotal below.
        holder.binding.txtQty.setText(productCategoryListInfo.getQty());
        holder.binding.txtPrice.setText("✕  " + ReducePointValue.pointValue(productCategoryListInfo.getMedicineDiscountPrice()));
        // Subtotal is discount price times quantity, both parsed as doubles, made non-negative
        // with Math.abs and formatted with at most two decimals and no trailing zeros: price 12.5
        // and quantity 3 give "=  37.5", price 10 and quantity 2 give "=  20", and a result under
        // one loses its leading zero, so 0.5 shows as ".5". A price or quantity that is not
        // numeric throws NumberFormatException during bind.
        holder.binding.txtSubTotal.setText("=  " +
                new DecimalFormat("##.##").format(Math.abs(Double.parseDouble(productCategoryListInfo.getMedicineDiscountPrice() + "") * Double.parseDouble(productCategoryListInfo.getQty()))));
        // Set on every bind, so recycled rows never show the icon either.
        holder.binding.imgRemove.setVisibility(View.GONE);

        holder.binding.imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtil.isConnected(mContext)) {
                    // Removes the row's own item, and only while connected.
                    mProductCategoryListInfos.remove(productCategoryListInfo);
                    // Persist the updated cart locally
                    Hawk.put("ARG_OFFLINE_USER_REFILL_MEDICINE_CART", mProductCategoryListInfos);
                    // Full rebind so the list shows the shift.
                    notifyDataSetChanged();
                } else {
                    // Offline, the list and the Hawk entry stay unchanged and only a toast is
                    // shown.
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

        public MyViewHolder(@NonNull ViewProductCartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
