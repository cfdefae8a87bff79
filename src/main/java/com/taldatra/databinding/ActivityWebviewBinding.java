/*
 * Abstract binding for the webview layout that exposes an included toolbar binding and a WebView
 * as public final fields. Static inflate and bind go through the data binding library with the
 * default component, and a concrete subclass supplies the located views.
 */
package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldatra.R;

/** Binding for R.layout.activity_webview. */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
    @NonNull
    public final ContentToolbarBinding includedToolbar;
    @NonNull
    public final WebView webView;

    /**
     * The concrete subclass calls this with the toolbar include and WebView already found.
     */
    protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ContentToolbarBinding includedToolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        // Registers the include as contained, making this binding its parent for rebind requests.
        setContainedBinding(this.includedToolbar);
        // The WebView is stored as is; no settings or content are applied here.
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and builds its binding with the default component; root and
        // attachToRoot work as in LayoutInflater.
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater,
                R.layout.activity_webview, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebviewBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (ActivityWebviewBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_webview);
    }
}
