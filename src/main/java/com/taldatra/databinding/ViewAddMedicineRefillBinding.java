/*
 * Abstract binding for the medicine-refill layout, with no named child views: static inflate and
 * bind hand the layout resource and the default binding component to the library, which returns an
 * instance of the concrete subclass.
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

/** Binding for R.layout.view_add_medicine_refill. */
public abstract class ViewAddMedicineRefillBinding extends ViewDataBinding {

    /**
     * Only subclasses construct this, and the local field count goes straight to the base class.
     */
    protected ViewAddMedicineRefillBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewAddMedicineRefillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewAddMedicineRefillBinding>inflateInternal(inflater,
                R.layout.view_add_medicine_refill, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ViewAddMedicineRefillBinding bind(@NonNull View view) {
        return (ViewAddMedicineRefillBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.view_add_medicine_refill);
    }
}
