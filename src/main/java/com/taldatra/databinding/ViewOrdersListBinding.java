/*
 * Exposes the order row's quote button, status image, order date, id and status texts, and the
 * row's LinearLayout as public final fields. inflate creates the view_orders_list layout together
 * with its binding. bind wraps a tree already inflated from that layout. Both pass the default
 * binding component.
 */
package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldatra.R;

/** Binding for R.layout.view_orders_list. */
public abstract class ViewOrdersListBinding extends ViewDataBinding {
    @NonNull
    public final Button btnViewQuote;
    @NonNull
    public final ImageView imgStatus;
    @NonNull
    public final LinearLayout llOrderList;
    @NonNull
    public final TextView txtOrderDate;
    @NonNull
    public final TextView txtOrderID;
    @NonNull
    public final TextView txtStatus;

    /**
     * Parameters are in name order; a subclass must pass each view from its own slot, as
     * ViewOrdersListBindingImpl does, where llOrderList comes from slot 0.
     */
    protected ViewOrdersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnViewQuote, ImageView imgStatus, LinearLayout llOrderList,
            TextView txtOrderDate, TextView txtOrderID, TextView txtStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnViewQuote = btnViewQuote;
        this.imgStatus = imgStatus;
        this.llOrderList = llOrderList;
        this.txtOrderDate = txtOrderDate;
        this.txtOrderID = txtOrderID;
        this.txtStatus = txtStatus;
    }

    /**
     * If root is null, nothing can be attached and attachToRoot has no effect.
     */
    @NonNull
    public static ViewOrdersListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewOrdersListBinding>inflateInternal(inflater,
                R.layout.view_orders_list, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ViewOrdersListBinding bind(@NonNull View view) {
        return (ViewOrdersListBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.view_orders_list);
    }
}
