package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldatra.R;

/** Binding for R.layout.activity_product_search. */
public abstract class ActivityProductSearchBinding extends ViewDataBinding {

    protected ActivityProductSearchBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityProductSearchBinding>inflateInternal(inflater,
                R.layout.activity_product_search, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductSearchBinding bind(@NonNull View view) {
        return (ActivityProductSearchBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_product_search);
    }
}
