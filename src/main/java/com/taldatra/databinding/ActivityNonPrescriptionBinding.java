/*
 * Declares the typed view holder for the non-prescription layout: a recycler view plus two
 * included bindings, one for the cart toolbar and one for the error content. Subclasses supply the
 * views through the protected constructor. The static inflate and bind methods create or attach an
 * instance for R.layout.activity_non_prescription, using the default component when none is given.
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

public abstract class ActivityNonPrescriptionBinding extends ViewDataBinding {

    public final com.taldatra.databinding.ContentErrorBinding includedError;
    public final com.taldatra.databinding.ContentToolbarCartBinding includedToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNonPrescription;

    protected ActivityNonPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.taldatra.databinding.ContentErrorBinding includedError
            , com.taldatra.databinding.ContentToolbarCartBinding includedToolbar
            , androidx.recyclerview.widget.RecyclerView rvNonPrescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedError = includedError;
        // Links each included binding to this one as its container, so requests to rebind the
        // include go through this binding.
        setContainedBinding(this.includedError);
        this.includedToolbar = includedToolbar;
        setContainedBinding(this.includedToolbar);
        this.rvNonPrescription = rvNonPrescription;
    }

    @NonNull
    public static ActivityNonPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. The four-argument form passes the layout id to
        // inflateInternal and attaches to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNonPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNonPrescriptionBinding>inflateInternal(inflater, R.layout.activity_non_prescription, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNonPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNonPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, since root is null and attachToRoot is false, so the caller
        // adds the returned root view itself.
        return ViewDataBinding.<ActivityNonPrescriptionBinding>inflateInternal(inflater, R.layout.activity_non_prescription, null, false, component);
    }
    @NonNull
    public static ActivityNonPrescriptionBinding bind(@NonNull View view) {
        // Attaches to a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNonPrescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an already inflated view of this layout id, then
        // casts it to this type to expose the typed fields.
        return (ActivityNonPrescriptionBinding)bind(component, view, R.layout.activity_non_prescription);
    }
}
