/*
 * Abstract binding for the activity_register layout, with no view fields. The static inflate and
 * bind methods both use DataBindingUtil's default component, so which concrete binding is returned
 * depends on the layout id.
 */
package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldatra.R;

/** Binding for R.layout.activity_register. */
public abstract class ActivityRegisterBinding extends ViewDataBinding {

    /**
     * Passes the count through to ViewDataBinding; the concrete binding in this package passes 0.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root is used only for layout params.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater,
                R.layout.activity_register, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view that was inflated from activity_register.
     */
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return (ActivityRegisterBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_register);
    }
}
