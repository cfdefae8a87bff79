/*
 * Abstract binding for the address row layout that exposes its text view and its edit and delete
 * image views as final fields. Static inflate and bind pass the layout resource and the default
 * binding component to the library, and the subclass constructor supplies the three views.
 */
package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldatra.R;

/** Binding for R.layout.view_address. */
public abstract class ViewAddressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgDeleteAddress;
    @NonNull
    public final ImageView imgEditAddress;
    @NonNull
    public final TextView txtAddress;

    /**
     * Each view is stored as given; the subclass passes them in the order delete icon, edit icon,
     * text.
     */
    protected ViewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgDeleteAddress, ImageView imgEditAddress, TextView txtAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDeleteAddress = imgDeleteAddress;
        this.imgEditAddress = imgEditAddress;
        this.txtAddress = txtAddress;
    }

    @NonNull
    public static ViewAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewAddressBinding>inflateInternal(inflater,
                R.layout.view_address, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default binding component and this layout's id to bind a view that is already
     * inflated.
     */
    public static ViewAddressBinding bind(@NonNull View view) {
        return (ViewAddressBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.view_address);
    }
}
