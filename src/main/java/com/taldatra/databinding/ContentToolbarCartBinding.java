/*
 * Exposes the views of the content_toolbar_cart layout: an AppBarLayout, a search ImageView, a
 * Toolbar, the rvMedicineCart LinearLayout and two text views. The factories either inflate a new
 * tree or bind an existing one through the default binding component. The concrete subclass passes
 * the views it found to the protected constructor, which stores them in order.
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

/** Binding for R.layout.content_toolbar_cart. */
public abstract class ContentToolbarCartBinding extends ViewDataBinding {
    /**
     * appBar receives slot 0 in the subclass, so it is also the binding's root view.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView imgSearchMedicine;
    @NonNull
    public final Toolbar mToolBar;
    /**
     * rvMedicineCart is a LinearLayout, not a RecyclerView.
     */
    @NonNull
    public final LinearLayout rvMedicineCart;
    @NonNull
    public final TextView txtAppName;
    @NonNull
    public final TextView txtMedicineCart;

    /**
     * The subclass must pass views in this parameter order. A change here means changing its call
     * too.
     */
    protected ContentToolbarCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, ImageView imgSearchMedicine, Toolbar mToolBar,
            LinearLayout rvMedicineCart, TextView txtAppName, TextView txtMedicineCart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.imgSearchMedicine = imgSearchMedicine;
        this.mToolBar = mToolBar;
        this.rvMedicineCart = rvMedicineCart;
        this.txtAppName = txtAppName;
        this.txtMedicineCart = txtMedicineCart;
    }

    @NonNull
    public static ContentToolbarCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ContentToolbarCartBinding>inflateInternal(inflater,
                R.layout.content_toolbar_cart, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a content_toolbar_cart tree for the cast to hold.
     */
    public static ContentToolbarCartBinding bind(@NonNull View view) {
        return (ContentToolbarCartBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.content_toolbar_cart);
    }
}
