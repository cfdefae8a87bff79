/*
 * Abstract binding for activity_recycler_view that exposes a RecyclerView and the bindings of two
 * included layouts, content_toolbar_add and content_error. The constructor stores the three
 * objects passed in by the concrete binding and registers both includes as contained bindings, so
 * this binding acts as their parent. inflate and bind create instances through DataBindingUtil's
 * default component.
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

/** Binding for R.layout.activity_recycler_view. */
public abstract class ActivityRecyclerViewBinding extends ViewDataBinding {
    @NonNull
    public final ContentErrorBinding includedError;
    @NonNull
    public final ContentToolbarAddBinding includedToolbar;
    @NonNull
    public final RecyclerView rvRecyclerList;

    /**
     * The two include arguments have different types, but a caller must still pass them in the
     * order shown: error, then toolbar, then the list.
     */
    protected ActivityRecyclerViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ContentErrorBinding includedError,
            ContentToolbarAddBinding includedToolbar, RecyclerView rvRecyclerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedError = includedError;
        // Makes this binding the include's parent, so a rebind the include requests is routed
        // through this binding.
        setContainedBinding(this.includedError);
        this.includedToolbar = includedToolbar;
        setContainedBinding(this.includedToolbar);
        this.rvRecyclerList = rvRecyclerList;
    }

    @NonNull
    public static ActivityRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned binding has all three fields filled from the views that were just inflated.
        return ViewDataBinding.<ActivityRecyclerViewBinding>inflateInternal(inflater,
                R.layout.activity_recycler_view, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for a view that was inflated from activity_recycler_view.
     */
    public static ActivityRecyclerViewBinding bind(@NonNull View view) {
        return (ActivityRecyclerViewBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_recycler_view);
    }
}
