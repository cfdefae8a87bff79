/*
 * Abstract binding for the intro screen layout that exposes no child views; static inflate and
 * bind pass the layout resource and the default binding component to the library and return the
 * concrete subclass.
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

/** Binding for R.layout.view_intro_screen. */
public abstract class ViewIntroScreenBinding extends ViewDataBinding {

    /**
     * Only the local field count is forwarded, since no views are held at this level.
     */
    protected ViewIntroScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewIntroScreenBinding>inflateInternal(inflater,
                R.layout.view_intro_screen, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ViewIntroScreenBinding bind(@NonNull View view) {
        return (ViewIntroScreenBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.view_intro_screen);
    }
}
