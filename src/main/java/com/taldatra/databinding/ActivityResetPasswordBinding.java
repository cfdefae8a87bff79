/*
 * Abstract binding for activity_reset_password that declares no view fields. Its static methods
 * inflate a new tree or bind an existing one through DataBindingUtil's default component, and the
 * concrete binding is chosen by the layout id passed.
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

/** Binding for R.layout.activity_reset_password. */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {

    /**
     * Forwards the local field count to ViewDataBinding; the concrete binding in this package
     * passes 0.
     */
    protected ActivityResetPasswordBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the view is added to root or root is used only for layout
        // params.
        return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater,
                R.layout.activity_reset_password, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view that was inflated from activity_reset_password.
     */
    public static ActivityResetPasswordBinding bind(@NonNull View view) {
        return (ActivityResetPasswordBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_reset_password);
    }
}
