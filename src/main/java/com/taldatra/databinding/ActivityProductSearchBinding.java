/*
 * Exposes typed references to the product search layout: a search box, a title label, a result
 * list and an included toolbar binding. An instance comes from inflating the layout or from
 * binding its existing root. A subclass looks up the views and passes them to the protected
 * constructor, which stores them and registers the toolbar as a contained binding.
 */
package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.R;

/** Binding for R.layout.activity_product_search. */
public abstract class ActivityProductSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ContentToolbarBinding includedToolbar;
    @NonNull
    public final RecyclerView rvProductSearch;
    @NonNull
    public final TextView txtSearchTitle;

    protected ActivityProductSearchBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText etSearch, ContentToolbarBinding includedToolbar,
            RecyclerView rvProductSearch, TextView txtSearchTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.includedToolbar = includedToolbar;
        // Containment routes the toolbar binding's rebind requests through this parent.
        setContainedBinding(this.includedToolbar);
        this.rvProductSearch = rvProductSearch;
        this.txtSearchTitle = txtSearchTitle;
    }

    @NonNull
    public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component; root may be null.
        return ViewDataBinding.<ActivityProductSearchBinding>inflateInternal(inflater,
                R.layout.activity_product_search, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductSearchBinding bind(@NonNull View view) {
        // Only the root of an activity_product_search layout binds; the cast assumes that layout
        // id yields this type.
        return (ActivityProductSearchBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_product_search);
    }
}
