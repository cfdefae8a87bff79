/*
 * Exposes the search row's imgRemove image, llMedicineList layout and two text views as public
 * final fields. inflate builds view_product_search and its binding in one step, and bind attaches
 * to a tree already inflated from that layout. Both use the default binding component.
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

/** Binding for R.layout.view_product_search. */
public abstract class ViewProductSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgRemove;
    @NonNull
    public final LinearLayout llMedicineList;
    @NonNull
    public final TextView txtPackage;
    @NonNull
    public final TextView txtProductName;

    /**
     * Subclasses supply all four views already found in the tree, in this parameter order; each
     * field is marked NonNull, so none should be null.
     */
    protected ViewProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgRemove, LinearLayout llMedicineList, TextView txtPackage,
            TextView txtProductName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRemove = imgRemove;
        this.llMedicineList = llMedicineList;
        this.txtPackage = txtPackage;
        this.txtProductName = txtProductName;
    }

    @NonNull
    public static ViewProductSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewProductSearchBinding>inflateInternal(inflater,
                R.layout.view_product_search, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the tree was inflated from view_product_search.
     */
    public static ViewProductSearchBinding bind(@NonNull View view) {
        return (ViewProductSearchBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.view_product_search);
    }
}
