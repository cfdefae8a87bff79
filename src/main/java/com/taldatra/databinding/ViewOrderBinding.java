/*
 * Holds the order row's product image and four text views as public final fields, and offers two
 * ways to get an instance. inflate builds the view_order layout and its binding in one step. bind
 * attaches a binding to a view tree already inflated from that layout. Both use the default
 * binding component.
 */
package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldatra.R;

/** Binding for R.layout.view_order. */
public abstract class ViewOrderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgProduct;
    @NonNull
    public final TextView txtPrice;
    @NonNull
    public final TextView txtProductName;
    @NonNull
    public final TextView txtQty;
    @NonNull
    public final TextView txtSubTotal;

    /**
     * Subclasses pass in views they have already found in the tree. The field count sets how many
     * observable fields ViewDataBinding tracks; ViewOrderBindingImpl passes 0.
     */
    protected ViewOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgProduct, TextView txtPrice, TextView txtProductName, TextView txtQty,
            TextView txtSubTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProduct = imgProduct;
        this.txtPrice = txtPrice;
        this.txtProductName = txtProductName;
        this.txtQty = txtQty;
        this.txtSubTotal = txtSubTotal;
    }

    @NonNull
    public static ViewOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewOrderBinding>inflateInternal(inflater,
                R.layout.view_order, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view tree came from view_order.
     */
    public static ViewOrderBinding bind(@NonNull View view) {
        return (ViewOrderBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.view_order);
    }
}
