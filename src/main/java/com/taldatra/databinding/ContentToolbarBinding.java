/*
 * Wraps the content_toolbar layout and exposes its single Toolbar as a final field. inflate
 * creates the view tree and bind wraps an existing one. Both return a binding built by a concrete
 * subclass through the default component.
 */
package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldatra.R;

/** Binding for R.layout.content_toolbar. */
public abstract class ContentToolbarBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar mToolBar;

    protected ContentToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar mToolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mToolBar = mToolBar;
    }

    /**
     * The generic call returns this type directly, so no cast is needed, unlike in bind.
     */
    @NonNull
    public static ContentToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ContentToolbarBinding>inflateInternal(inflater,
                R.layout.content_toolbar, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is needed because the base bind returns ViewDataBinding. view must be a
     * content_toolbar root.
     */
    public static ContentToolbarBinding bind(@NonNull View view) {
        return (ContentToolbarBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.content_toolbar);
    }
}
