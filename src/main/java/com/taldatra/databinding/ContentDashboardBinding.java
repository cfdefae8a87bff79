/*
 * Exposes the views of the content_dashboard layout as typed final fields: a toolbar sub-binding,
 * a dots LinearLayout, four RecyclerViews and a ViewPager. Instances come from inflate, which
 * builds a new view tree, or from bind, which wraps a tree that is already inflated. Both go
 * through the default binding component. A concrete subclass supplies the views it looked up to
 * the protected constructor.
 */
package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taldatra.R;

/** Binding for R.layout.content_dashboard. */
public abstract class ContentDashboardBinding extends ViewDataBinding {
    /**
     * This is the binding of the included toolbar layout, not a plain View, so its views are
     * reached through its own fields.
     */
    @NonNull
    public final ContentToolbarMainBinding includedToolbar;
    @NonNull
    public final LinearLayout llBannerDots;
    @NonNull
    public final RecyclerView rvCategories;
    @NonNull
    public final RecyclerView rvPopular;
    @NonNull
    public final RecyclerView rvSeasonal;
    @NonNull
    public final RecyclerView rvTopSelling;
    @NonNull
    public final ViewPager vpBanners;

    /**
     * Stores the views the subclass looked up. _localFieldCount sizes the base class's table of
     * observed local fields.
     */
    protected ContentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ContentToolbarMainBinding includedToolbar, LinearLayout llBannerDots,
            RecyclerView rvCategories, RecyclerView rvPopular, RecyclerView rvSeasonal,
            RecyclerView rvTopSelling, ViewPager vpBanners) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        // Makes this binding the container of the toolbar binding, so rebind requests raised by
        // the toolbar are routed through this binding.
        setContainedBinding(this.includedToolbar);
        this.llBannerDots = llBannerDots;
        this.rvCategories = rvCategories;
        this.rvPopular = rvPopular;
        this.rvSeasonal = rvSeasonal;
        this.rvTopSelling = rvTopSelling;
        this.vpBanners = vpBanners;
    }

    /**
     * With attachToRoot false, root only supplies layout params. The generic call types the
     * result, so no cast is needed here.
     */
    @NonNull
    public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ContentDashboardBinding>inflateInternal(inflater,
                R.layout.content_dashboard, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated content_dashboard tree for the cast to hold.
     */
    public static ContentDashboardBinding bind(@NonNull View view) {
        return (ContentDashboardBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.content_dashboard);
    }
}
