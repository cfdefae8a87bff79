/*
 * Exposes the four views of the content_error layout as typed final fields: a button, an image, a
 * container and a text view. inflate creates a fresh view tree, and bind attaches to one already
 * inflated. Both use the default binding component and return this abstract type, backed by a
 * concrete subclass.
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

/** Binding for R.layout.content_error. */
public abstract class ContentErrorBinding extends ViewDataBinding {
    @NonNull
    public final Button btnError;
    @NonNull
    public final ImageView imgError;
    @NonNull
    public final LinearLayout llError;
    @NonNull
    public final TextView txtError;

    /**
     * Takes the views the subclass already looked up. _localFieldCount sizes the base class's
     * table of observed fields.
     */
    protected ContentErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnError, ImageView imgError, LinearLayout llError, TextView txtError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnError = btnError;
        this.imgError = imgError;
        this.llError = llError;
        this.txtError = txtError;
    }

    @NonNull
    public static ContentErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. In that case it supplies no layout params, and attachToRoot has no
        // parent to attach to.
        return ViewDataBinding.<ContentErrorBinding>inflateInternal(inflater,
                R.layout.content_error, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a content_error tree for the cast to hold.
     */
    public static ContentErrorBinding bind(@NonNull View view) {
        return (ContentErrorBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.content_error);
    }
}
