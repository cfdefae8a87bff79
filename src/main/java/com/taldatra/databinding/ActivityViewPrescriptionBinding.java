/*
 * Abstract binding for the view-prescription layout that exposes an ImageView and an included
 * toolbar binding; static inflate and bind use the data binding library with the default component
 * to return a typed instance.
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

/** Binding for R.layout.activity_view_prescription. */
public abstract class ActivityViewPrescriptionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgPrescription;
    @NonNull
    public final ContentToolbarBinding includedToolbar;

    /**
     * The concrete subclass passes the located image view and toolbar include here.
     */
    protected ActivityViewPrescriptionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imgPrescription,
            ContentToolbarBinding includedToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPrescription = imgPrescription;
        this.includedToolbar = includedToolbar;
        // Makes this binding the toolbar's container so the toolbar's rebind requests come through
        // it.
        setContainedBinding(this.includedToolbar);
    }

    @NonNull
    public static ActivityViewPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and creates its binding with the default component; attachToRoot is
        // handled as in LayoutInflater.
        return ViewDataBinding.<ActivityViewPrescriptionBinding>inflateInternal(inflater,
                R.layout.activity_view_prescription, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityViewPrescriptionBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout and casts the result.
        return (ActivityViewPrescriptionBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_view_prescription);
    }
}
