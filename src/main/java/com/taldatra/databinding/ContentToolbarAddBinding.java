/*
 * Gives typed access to the content_toolbar_add layout: a Toolbar, two RelativeLayouts and a
 * TextView. The static inflate and bind factories produce the binding through the default
 * component, from either a new tree or one already inflated. The protected constructor stores the
 * views the concrete subclass found.
 */
package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldatra.R;

/** Binding for R.layout.content_toolbar_add. */
public abstract class ContentToolbarAddBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar mToolBar;
    /**
     * rvAddNew and rvToolbar are RelativeLayouts, not RecyclerViews, despite their prefix.
     */
    @NonNull
    public final RelativeLayout rvAddNew;
    @NonNull
    public final RelativeLayout rvToolbar;
    @NonNull
    public final TextView txtAppName;

    /**
     * The parameter order here is the order the subclass must follow when passing its slots.
     */
    protected ContentToolbarAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar mToolBar, RelativeLayout rvAddNew, RelativeLayout rvToolbar,
            TextView txtAppName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mToolBar = mToolBar;
        this.rvAddNew = rvAddNew;
        this.rvToolbar = rvToolbar;
        this.txtAppName = txtAppName;
    }

    /**
     * Use this when no view exists yet. bind below suits a tree that was already inflated
     * elsewhere.
     */
    @NonNull
    public static ContentToolbarAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ContentToolbarAddBinding>inflateInternal(inflater,
                R.layout.content_toolbar_add, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ContentToolbarAddBinding bind(@NonNull View view) {
        return (ContentToolbarAddBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.content_toolbar_add);
    }
}
