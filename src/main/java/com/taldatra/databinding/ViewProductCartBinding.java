/*
 * Exposes the cart row's two image views, the llQty layout and four text views as public final
 * fields. inflate creates view_product_cart together with its binding. bind attaches a binding to
 * a tree already inflated from that layout. Both use the default binding component.
 */
package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldatra.R;

/** Binding for R.layout.view_product_cart. */
public abstract class ViewProductCartBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgProduct;
    @NonNull
    public final ImageView imgRemove;
    @NonNull
    public final LinearLayout llQty;
    @NonNull
    public final TextView txtPrice;
    @NonNull
    public final TextView txtProductName;
    @NonNull
    public final TextView txtQty;
    @NonNull
    public final TextView txtSubTotal;

    /**
     * The seven views arrive in name order; ViewProductCartBindingImpl takes them from slots 1, 7,
     * 3, 5, 2, 4 and 6 of its mapped array, so changing this order means changing that call too.
     */
    protected ViewProductCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgProduct, ImageView imgRemove, LinearLayout llQty, TextView txtPrice,
            TextView txtProductName, TextView txtQty, TextView txtSubTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProduct = imgProduct;
        this.imgRemove = imgRemove;
        this.llQty = llQty;
        this.txtPrice = txtPrice;
        this.txtProductName = txtProductName;
        this.txtQty = txtQty;
        this.txtSubTotal = txtSubTotal;
    }

    @NonNull
    public static ViewProductCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewProductCartBinding>inflateInternal(inflater,
                R.layout.view_product_cart, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view tree came from view_product_cart.
     */
    public static ViewProductCartBinding bind(@NonNull View view) {
        return (ViewProductCartBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.view_product_cart);
    }
}
