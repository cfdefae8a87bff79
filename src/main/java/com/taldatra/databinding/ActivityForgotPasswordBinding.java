/*
 * Gives the forgot password layout a binding type that holds no view fields and provides the
 * inflate and bind factories.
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

/** Binding for R.layout.activity_forgot_password. */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {

    protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        // The subclass passes the local field count through to size the observed-field table.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates activity_forgot_password with the default DataBindingComponent, attaching to root
     * only when attachToRoot is true.
     */
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater,
                R.layout.activity_forgot_password, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view inflated from this layout; the cast requires the binding found for it to belong
     * here.
     */
    public static ActivityForgotPasswordBinding bind(@NonNull View view) {
        return (ActivityForgotPasswordBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_forgot_password);
    }
}
