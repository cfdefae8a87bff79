/*
 * Exposes the views of the content_toolbar_main layout as typed final fields: an AppBarLayout, a
 * search ImageView, a Toolbar, two LinearLayouts and three text views. The same layout is embedded
 * in the dashboard content, where ContentDashboardBinding holds an instance of this type as
 * includedToolbar. inflate makes a fresh tree and bind wraps an existing one, both through the
 * default component.
 */
package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.taldatra.R;

/** Binding for R.layout.content_toolbar_main. */
public abstract class ContentToolbarMainBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView imgSearchMedicine;
    @NonNull
    public final Toolbar mToolBar;
    @NonNull
    public final LinearLayout rvMedicineCart;
    /**
     * rvMedicineCart and rvNotification are LinearLayouts, not RecyclerViews.
     */
    @NonNull
    public final LinearLayout rvNotification;
    @NonNull
    public final TextView txtAppName;
    @NonNull
    public final TextView txtMedicineCart;
    @NonNull
    public final TextView txtNotificationCount;

    /**
     * Eight views arrive in parameter order, and the subclass maps its slots to that order. Adding
     * a view therefore means changing both this signature and the subclass call.
     */
    protected ContentToolbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, ImageView imgSearchMedicine, Toolbar mToolBar,
            LinearLayout rvMedicineCart, LinearLayout rvNotification, TextView txtAppName,
            TextView txtMedicineCart, TextView txtNotificationCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.imgSearchMedicine = imgSearchMedicine;
        this.mToolBar = mToolBar;
        this.rvMedicineCart = rvMedicineCart;
        this.rvNotification = rvNotification;
        this.txtAppName = txtAppName;
        this.txtMedicineCart = txtMedicineCart;
        this.txtNotificationCount = txtNotificationCount;
    }

    @NonNull
    public static ContentToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates a standalone toolbar. When the toolbar sits inside the dashboard content, the
        // parent binding builds it instead.
        return ViewDataBinding.<ContentToolbarMainBinding>inflateInternal(inflater,
                R.layout.content_toolbar_main, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a content_toolbar_main tree for the cast to hold.
     */
    public static ContentToolbarMainBinding bind(@NonNull View view) {
        return (ContentToolbarMainBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.content_toolbar_main);
    }
}
