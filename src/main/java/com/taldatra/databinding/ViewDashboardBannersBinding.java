/*
 * Abstract binding for the dashboard banner layout that exposes its one banner image view. Static
 * inflate and bind pass the layout resource and the default binding component to the library,
 * which returns the concrete subclass.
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

/** Binding for R.layout.view_dashboard_banners. */
public abstract class ViewDashboardBannersBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBanner;

    /**
     * The subclass supplies the image view it found by id, and the local field count goes straight
     * to the base class.
     */
    protected ViewDashboardBannersBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imgBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBanner = imgBanner;
    }

    @NonNull
    public static ViewDashboardBannersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewDashboardBannersBinding>inflateInternal(inflater,
                R.layout.view_dashboard_banners, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from this layout.
     */
    public static ViewDashboardBannersBinding bind(@NonNull View view) {
        return (ViewDashboardBannersBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.view_dashboard_banners);
    }
}
