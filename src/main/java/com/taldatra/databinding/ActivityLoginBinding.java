/*
 * Declares typed references to the views of the login layout and static factories that either
 * inflate the layout or wrap an existing tree. A concrete subclass passes the views to the
 * protected constructor, which stores them. There is no include, so no contained binding is
 * registered.
 */
package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taldatra.R;

/** Binding for R.layout.activity_login. */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final TextInputEditText etMobileNumber;
    @NonNull
    public final TextInputEditText etPassword;
    @NonNull
    public final TextView mobilePrefix;
    @NonNull
    public final TextInputLayout tilMobileNumber;
    @NonNull
    public final TextInputLayout tilPassword;
    @NonNull
    public final TextView txtForgotPassword;
    @NonNull
    public final TextView txtRegister;

    /**
     * Both TextInputEditText and TextInputLayout appear in pairs, and TextView appears three
     * times. Because arguments of the same type are interchangeable at compile time, a subclass
     * has to pass them in exactly this order to land on the right fields.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnLogin, TextInputEditText etMobileNumber, TextInputEditText etPassword,
            TextView mobilePrefix, TextInputLayout tilMobileNumber, TextInputLayout tilPassword,
            TextView txtForgotPassword, TextView txtRegister) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.etMobileNumber = etMobileNumber;
        this.etPassword = etPassword;
        this.mobilePrefix = mobilePrefix;
        this.tilMobileNumber = tilMobileNumber;
        this.tilPassword = tilPassword;
        this.txtForgotPassword = txtForgotPassword;
        this.txtRegister = txtRegister;
    }

    /**
     * Inflates activity_login with the default DataBindingComponent. With attachToRoot true, the
     * tree is added to root; with a null root it stays detached.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater,
                R.layout.activity_login, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from activity_login; the cast needs the binding found for that
     * view to be one of this layout's.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return (ActivityLoginBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_login);
    }
}
