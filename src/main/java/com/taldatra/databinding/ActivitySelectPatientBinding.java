/*
 * Abstract binding for the select-patient layout that exposes its patient RecyclerView and two
 * included bindings, an error section and a toolbar with an add action, as public final fields.
 * The static inflate and bind methods go through the data binding library with the default
 * component to obtain a typed instance, and a concrete subclass supplies the located views.
 */
package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.R;

/** Binding for R.layout.activity_select_patient. */
public abstract class ActivitySelectPatientBinding extends ViewDataBinding {
    @NonNull
    public final ContentErrorBinding includedError;
    @NonNull
    public final ContentToolbarAddBinding includedToolbar;
    @NonNull
    public final RecyclerView rvPatients;

    /**
     * The concrete subclass calls this with every view already found; _localFieldCount tells the
     * base class how many local fields it tracks.
     */
    protected ActivitySelectPatientBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ContentErrorBinding includedError,
            ContentToolbarAddBinding includedToolbar, RecyclerView rvPatients) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedError = includedError;
        // Registers the include as contained, making this binding its parent so the include's
        // rebind requests go through this binding.
        setContainedBinding(this.includedError);
        this.includedToolbar = includedToolbar;
        // The toolbar include is registered the same way; the RecyclerView is a plain view and
        // needs no registration.
        setContainedBinding(this.includedToolbar);
        this.rvPatients = rvPatients;
    }

    @NonNull
    public static ActivitySelectPatientBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and creates its binding in one step with the default
        // DataBindingComponent; root and attachToRoot behave as for LayoutInflater.
        return ViewDataBinding.<ActivitySelectPatientBinding>inflateInternal(inflater,
                R.layout.activity_select_patient, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout and casts the library's result to this type.
     */
    public static ActivitySelectPatientBinding bind(@NonNull View view) {
        return (ActivitySelectPatientBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_select_patient);
    }
}
