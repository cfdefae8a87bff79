/*
 * Gives the intro screen layout a binding type with no view fields and two factories, inflate and
 * bind.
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

/** Binding for R.layout.activity_introscreen. */
public abstract class ActivityIntroscreenBinding extends ViewDataBinding {

    protected ActivityIntroscreenBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        // Hands the local field count to the superclass, which sizes its observed-field table from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates activity_introscreen using the default component; attachToRoot controls whether
     * root receives the tree.
     */
    @NonNull
    public static ActivityIntroscreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityIntroscreenBinding>inflateInternal(inflater,
                R.layout.activity_introscreen, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view of this layout, casting the binding found for it.
     */
    public static ActivityIntroscreenBinding bind(@NonNull View view) {
        return (ActivityIntroscreenBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_introscreen);
    }
}
