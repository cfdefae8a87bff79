package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldatra.R;

/** Binding for R.layout.view_quotation. */
public abstract class ViewQuotationBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtProductName;
    @NonNull
    public final TextView txtQty;
    @NonNull
    public final TextView txtSubTotal;

    protected ViewQuotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView txtProductName, TextView txtQty, TextView txtSubTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtProductName = txtProductName;
        this.txtQty = txtQty;
        this.txtSubTotal = txtSubTotal;
    }

    @NonNull
    public static ViewQuotationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewQuotationBinding>inflateInternal(inflater,
                R.layout.view_quotation, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ViewQuotationBinding bind(@NonNull View view) {
        return (ViewQuotationBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.view_quotation);
    }
}
