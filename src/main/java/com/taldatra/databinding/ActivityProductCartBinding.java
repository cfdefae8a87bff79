/*
 * Exposes typed references to the product cart layout: a list, a checkout row with a total and a
 * button, and two included bindings for a toolbar and an error view. Callers get an instance
 * either by inflating the layout or by binding an existing root view. A subclass finds the views
 * and passes them to the protected constructor, which stores them and registers both includes as
 * contained bindings.
 */
package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.R;

/** Binding for R.layout.activity_product_cart. */
public abstract class ActivityProductCartBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCheckout;
    @NonNull
    public final ContentErrorBinding includedError;
    @NonNull
    public final ContentToolbarBinding includedToolbar;
    @NonNull
    public final LinearLayout llCheckout;
    @NonNull
    public final RecyclerView rvProductCart;
    @NonNull
    public final TextView txtCartTotal;

    protected ActivityProductCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCheckout, ContentErrorBinding includedError,
            ContentToolbarBinding includedToolbar, LinearLayout llCheckout,
            RecyclerView rvProductCart, TextView txtCartTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheckout = btnCheckout;
        this.includedError = includedError;
        // Each include is registered as contained right after it is stored, so its rebind requests
        // defer to this parent binding.
        setContainedBinding(this.includedError);
        this.includedToolbar = includedToolbar;
        setContainedBinding(this.includedToolbar);
        this.llCheckout = llCheckout;
        this.rvProductCart = rvProductCart;
        this.txtCartTotal = txtCartTotal;
    }

    @NonNull
    public static ActivityProductCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component set on DataBindingUtil. root may be null, in which
        // case nothing is attached.
        return ViewDataBinding.<ActivityProductCartBinding>inflateInternal(inflater,
                R.layout.activity_product_cart, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductCartBinding bind(@NonNull View view) {
        // Succeeds only for the root of an activity_product_cart layout; the cast assumes that
        // layout id selects this binding type.
        return (ActivityProductCartBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_product_cart);
    }
}
