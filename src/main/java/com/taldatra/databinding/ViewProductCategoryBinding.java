/*
 * Exposes the category row's image, its LinearLayout and the name text view as public final
 * fields. inflate creates view_product_category along with its binding, and bind wraps a tree
 * already inflated from that layout. Both rely on the default binding component.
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

/** Binding for R.layout.view_product_category. */
public abstract class ViewProductCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCategory;
    @NonNull
    public final LinearLayout llCategory;
    @NonNull
    public final TextView txtCategoryName;

    /**
     * ViewProductCategoryBindingImpl passes slot 0 as llCategory, so in that subclass this field
     * is the row's root view.
     */
    protected ViewProductCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgCategory, LinearLayout llCategory, TextView txtCategoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCategory = imgCategory;
        this.llCategory = llCategory;
        this.txtCategoryName = txtCategoryName;
    }

    @NonNull
    public static ViewProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewProductCategoryBinding>inflateInternal(inflater,
                R.layout.view_product_category, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from view_product_category.
     */
    public static ViewProductCategoryBinding bind(@NonNull View view) {
        return (ViewProductCategoryBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.view_product_category);
    }
}
