/*
 * Exposes a single image view of the prescription layout as a public final field. inflate builds
 * view_prescription and its binding together, while bind attaches to a tree that is already
 * inflated. Both use the default binding component.
 */
package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldatra.R;

/** Binding for R.layout.view_prescription. */
public abstract class ViewPrescriptionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgPrescription;

    /**
     * This is the only view a subclass must supply; ViewPrescriptionBindingImpl takes it from slot
     * 1 of its mapped array.
     */
    protected ViewPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgPrescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPrescription = imgPrescription;
    }

    @NonNull
    public static ViewPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewPrescriptionBinding>inflateInternal(inflater,
                R.layout.view_prescription, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so the view must come from view_prescription.
     */
    public static ViewPrescriptionBinding bind(@NonNull View view) {
        return (ViewPrescriptionBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.view_prescription);
    }
}
