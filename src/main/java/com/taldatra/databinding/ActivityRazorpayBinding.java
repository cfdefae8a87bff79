/*
 * Abstract binding for the activity_razorpay layout; it exposes no child views as fields. Both
 * factory methods go through DataBindingUtil's default component, so which concrete binding comes
 * back depends on the layout id passed here, not on the caller.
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

/** Binding for R.layout.activity_razorpay. */
public abstract class ActivityRazorpayBinding extends ViewDataBinding {

    /**
     * Passes the local field count to ViewDataBinding unchanged; the subclass in this package
     * passes 0.
     */
    protected ActivityRazorpayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityRazorpayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<ActivityRazorpayBinding>inflateInternal(inflater,
                R.layout.activity_razorpay, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gets the binding for a view that was already inflated from activity_razorpay.
     */
    public static ActivityRazorpayBinding bind(@NonNull View view) {
        return (ActivityRazorpayBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_razorpay);
    }
}
