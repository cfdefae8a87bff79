/*
 * Abstract binding for a category product list item that exposes its root LinearLayout, its image
 * and its name and price text views as final fields. Static inflate and bind give the layout
 * resource and the default binding component to the library. The concrete subclass resolves the
 * views and passes them to the protected constructor.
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

/** Binding for R.layout.view_category_product_list. */
public abstract class ViewCategoryProductListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgProduct;
    @NonNull
    public final LinearLayout llCategory;
    @NonNull
    public final TextView txtProductName;
    @NonNull
    public final TextView txtProductPrice;

    /**
     * Views are stored as given, in the parameter order image, layout, name, price, and the
     * subclass must match this order.
     */
    protected ViewCategoryProductListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imgProduct, LinearLayout llCategory,
            TextView txtProductName, TextView txtProductPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProduct = imgProduct;
        this.llCategory = llCategory;
        this.txtProductName = txtProductName;
        this.txtProductPrice = txtProductPrice;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ViewCategoryProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewCategoryProductListBinding>inflateInternal(inflater,
                R.layout.view_category_product_list, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ViewCategoryProductListBinding bind(@NonNull View view) {
        return (ViewCategoryProductListBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.view_category_product_list);
    }
}
