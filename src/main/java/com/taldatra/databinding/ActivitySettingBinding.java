/*
 * Abstract binding for the settings layout, which has no bound views or includes, so it only
 * offers the static inflate and bind entry points through the data binding library with the
 * default component.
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

/** Binding for R.layout.activity_setting. */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    /**
     * Takes only the local field count, since the layout exposes no views.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout with the default component and returns its binding; root and
        // attachToRoot are handled as in LayoutInflater.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater,
                R.layout.activity_setting, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout and casts the library's result to this
        // type.
        return (ActivitySettingBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_setting);
    }
}
