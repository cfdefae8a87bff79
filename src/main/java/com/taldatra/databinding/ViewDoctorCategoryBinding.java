/*
 * Abstract binding for a doctor category item that exposes its root LinearLayout, image view and
 * name text view. Static inflate and bind hand the layout resource and the default binding
 * component to the library. The concrete subclass passes the resolved views to the protected
 * constructor.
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

/** Binding for R.layout.view_doctor_category. */
public abstract class ViewDoctorCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgProduct;
    @NonNull
    public final LinearLayout llProduct;
    @NonNull
    public final TextView txtProductName;

    /**
     * Stores the views as given, in the order image, layout, text, and the subclass must pass them
     * in that order.
     */
    protected ViewDoctorCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgProduct, LinearLayout llProduct, TextView txtProductName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProduct = imgProduct;
        this.llProduct = llProduct;
        this.txtProductName = txtProductName;
    }

    /**
     * No custom component is accepted here; the default one is always used.
     */
    @NonNull
    public static ViewDoctorCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewDoctorCategoryBinding>inflateInternal(inflater,
                R.layout.view_doctor_category, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ViewDoctorCategoryBinding bind(@NonNull View view) {
        return (ViewDoctorCategoryBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.view_doctor_category);
    }
}
