/*
 * Abstract binding for activity_refill_order_list that gives typed access to a RecyclerView and to
 * the bindings of the content_toolbar_add and content_error includes. The constructor stores what
 * the concrete binding hands in and registers each include as a contained binding, so requests
 * from the includes pass through this parent. inflate and bind build instances through
 * DataBindingUtil's default component.
 */
package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.R;

/** Binding for R.layout.activity_refill_order_list. */
public abstract class ActivityRefillOrderListBinding extends ViewDataBinding {
    @NonNull
    public final ContentErrorBinding includedError;
    @NonNull
    public final ContentToolbarAddBinding includedToolbar;
    @NonNull
    public final RecyclerView rvRefillOrderList;

    /**
     * The two include bindings come before the RecyclerView, error first; the concrete binding
     * relies on this order.
     */
    protected ActivityRefillOrderListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ContentErrorBinding includedError,
            ContentToolbarAddBinding includedToolbar, RecyclerView rvRefillOrderList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedError = includedError;
        // Makes this binding the error include's parent, so the include's rebind requests are
        // routed through it.
        setContainedBinding(this.includedError);
        this.includedToolbar = includedToolbar;
        // Registered the same way as the error include, so both children share this binding's
        // rebind path.
        setContainedBinding(this.includedToolbar);
        this.rvRefillOrderList = rvRefillOrderList;
    }

    @NonNull
    public static ActivityRefillOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return ViewDataBinding.<ActivityRefillOrderListBinding>inflateInternal(inflater,
                R.layout.activity_refill_order_list, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gets the binding for a view that was already inflated from activity_refill_order_list.
     */
    public static ActivityRefillOrderListBinding bind(@NonNull View view) {
        return (ActivityRefillOrderListBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_refill_order_list);
    }
}
