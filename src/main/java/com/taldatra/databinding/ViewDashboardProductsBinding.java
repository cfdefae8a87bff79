/*
 * Abstract binding for a dashboard product card that exposes the root LinearLayout, the product
 * image and four text views. Static inflate and bind pass the layout resource and the default
 * binding component to the library. The subclass resolves all six views and hands them to the
 * protected constructor in a fixed order.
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

/** Binding for R.layout.view_dashboard_products. */
public abstract class ViewDashboardProductsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgProduct;
    @NonNull
    public final LinearLayout llProduct;
    @NonNull
    public final TextView txtProductDisPrice;
    @NonNull
    public final TextView txtProductDisc;
    @NonNull
    public final TextView txtProductName;
    @NonNull
    public final TextView txtProductPrice;

    /**
     * The parameter order is image, layout, then the four text views sorted by field name; the
     * subclass reorders its slots to match.
     */
    protected ViewDashboardProductsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imgProduct, LinearLayout llProduct,
            TextView txtProductDisPrice, TextView txtProductDisc, TextView txtProductName,
            TextView txtProductPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProduct = imgProduct;
        this.llProduct = llProduct;
        this.txtProductDisPrice = txtProductDisPrice;
        this.txtProductDisc = txtProductDisc;
        this.txtProductName = txtProductName;
        this.txtProductPrice = txtProductPrice;
    }

    @NonNull
    public static ViewDashboardProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewDashboardProductsBinding>inflateInternal(inflater,
                R.layout.view_dashboard_products, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static ViewDashboardProductsBinding bind(@NonNull View view) {
        return (ViewDashboardProductsBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.view_dashboard_products);
    }
}
