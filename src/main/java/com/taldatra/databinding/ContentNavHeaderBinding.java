/*
 * Holds typed references to the two text views of the content_nav_header layout, txtUserName and
 * txtUserMobile. inflate builds the layout fresh, while bind wraps an existing tree. Both rely on
 * the default binding component, and a concrete subclass supplies the views.
 */
package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldatra.R;

/** Binding for R.layout.content_nav_header. */
public abstract class ContentNavHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtUserMobile;
    @NonNull
    public final TextView txtUserName;

    /**
     * Stores the views handed in by the subclass. The base class keeps the root and the component.
     */
    protected ContentNavHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView txtUserMobile, TextView txtUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtUserMobile = txtUserMobile;
        this.txtUserName = txtUserName;
    }

    @NonNull
    public static ContentNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ContentNavHeaderBinding>inflateInternal(inflater,
                R.layout.content_nav_header, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a content_nav_header tree for the cast to hold.
     */
    public static ContentNavHeaderBinding bind(@NonNull View view) {
        return (ContentNavHeaderBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.content_nav_header);
    }
}
