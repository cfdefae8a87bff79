/*
 * Abstract binding for the temp-map layout, which exposes no views or includes; it only provides
 * static inflate and bind methods that use the data binding library's default component.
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

/** Binding for R.layout.activity_temp_map. */
public abstract class ActivityTempMapBinding extends ViewDataBinding {

    /**
     * The only constructor input beyond the root is the local field count, because the layout
     * exposes no views.
     */
    protected ActivityTempMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityTempMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and builds its binding with the default component; attachToRoot
        // works as in LayoutInflater.
        return ViewDataBinding.<ActivityTempMapBinding>inflateInternal(inflater,
                R.layout.activity_temp_map, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTempMapBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout and casts it to this
        // type.
        return (ActivityTempMapBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_temp_map);
    }
}
