/*
 * Exposes the dashboard layout's DrawerLayout, NavigationView and included dashboard content as
 * typed fields. The content is itself a ContentDashboardBinding with its own toolbar sub-binding.
 * The constructor registers that content binding as a child, and inflate or bind create instances
 * through the default component.
 */
package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.taldatra.R;

/** Binding for R.layout.dashboard. */
public abstract class DashboardBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    /**
     * A nested binding, giving two levels: includedContent.includedToolbar reaches the toolbar
     * views.
     */
    @NonNull
    public final ContentDashboardBinding includedContent;
    @NonNull
    public final NavigationView navView;

    protected DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DrawerLayout drawerLayout, ContentDashboardBinding includedContent,
            NavigationView navView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.includedContent = includedContent;
        // Makes this binding the container of the content binding, so rebind requests from the
        // content binding go through this one.
        setContainedBinding(this.includedContent);
        this.navView = navView;
    }

    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DashboardBinding>inflateInternal(inflater,
                R.layout.dashboard, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a dashboard tree for the cast to hold.
     */
    public static DashboardBinding bind(@NonNull View view) {
        return (DashboardBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.dashboard);
    }
}
