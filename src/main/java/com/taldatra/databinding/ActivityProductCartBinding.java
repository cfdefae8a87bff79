package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldatra.R;

/** Binding for R.layout.activity_product_cart. */
public abstract class ActivityProductCartBinding extends ViewDataBinding {

    protected ActivityProductCartBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityProductCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityProductCartBinding>inflateInternal(inflater,
                R.layout.activity_product_cart, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductCartBinding bind(@NonNull View view) {
        return (ActivityProductCartBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_product_cart);
    }
}
