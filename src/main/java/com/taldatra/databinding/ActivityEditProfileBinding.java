/*
 * Gives the edit profile layout a binding type with no view fields, only the inflate and bind
 * factories.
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

/** Binding for R.layout.activity_edit_profile. */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {

    protected ActivityEditProfileBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        // No fields to set; _localFieldCount is passed through to size the observed-field table.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates activity_edit_profile with the default component, attaching to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater,
                R.layout.activity_edit_profile, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view from this layout; the cast assumes the binding found for the view is
     * this layout's.
     */
    public static ActivityEditProfileBinding bind(@NonNull View view) {
        return (ActivityEditProfileBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_edit_profile);
    }
}
