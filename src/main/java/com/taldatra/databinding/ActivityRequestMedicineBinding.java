/*
 * Abstract binding for activity_request_medicine with no view fields. inflate creates the view
 * tree and its binding, and bind attaches to a tree that already exists; both use
 * DataBindingUtil's default component.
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

/** Binding for R.layout.activity_request_medicine. */
public abstract class ActivityRequestMedicineBinding extends ViewDataBinding {

    /**
     * The local field count goes straight to ViewDataBinding; the concrete binding in this package
     * gives 0.
     */
    protected ActivityRequestMedicineBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityRequestMedicineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the inflated view is added to root; if false, root only lends
        // layout params.
        return ViewDataBinding.<ActivityRequestMedicineBinding>inflateInternal(inflater,
                R.layout.activity_request_medicine, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gets the binding for a view that was already inflated from activity_request_medicine.
     */
    public static ActivityRequestMedicineBinding bind(@NonNull View view) {
        return (ActivityRequestMedicineBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_request_medicine);
    }
}
