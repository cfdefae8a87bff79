/*
 * Declares the typed view holder for the offers list layout: two included bindings (a plain
 * toolbar and the error content), a ViewPager and three containers. The protected constructor
 * stores the views a subclass supplies. The static inflate and bind methods create or look up an
 * instance for R.layout.activity_offers_list, falling back to the default component.
 */
package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldatra.R;

public abstract class ActivityOffersListBinding extends ViewDataBinding {

    public final com.taldatra.databinding.ContentErrorBinding includedError;
    public final com.taldatra.databinding.ContentToolbarBinding includedToolbar;
    @NonNull
    public final android.widget.LinearLayout llOfferImageDots;
    @NonNull
    public final android.widget.RelativeLayout llOfferView;
    @NonNull
    public final android.widget.LinearLayout llOffers;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpMedicalOffers;

    /**
     * Parameters run in case-sensitive alphabetical order of their names (llOfferView comes before
     * llOffers), and a subclass must pass the views positionally in that order.
     */
    protected ActivityOffersListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.taldatra.databinding.ContentErrorBinding includedError
            , com.taldatra.databinding.ContentToolbarBinding includedToolbar
            , android.widget.LinearLayout llOfferImageDots
            , android.widget.RelativeLayout llOfferView
            , android.widget.LinearLayout llOffers
            , androidx.viewpager.widget.ViewPager vpMedicalOffers
    ) {
        // The base class receives the field count so it can track that many observed fields for
        // this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedError = includedError;
        // Registers each include as contained in this binding, so the include's rebind requests go
        // through this one.
        setContainedBinding(this.includedError);
        this.includedToolbar = includedToolbar;
        setContainedBinding(this.includedToolbar);
        this.llOfferImageDots = llOfferImageDots;
        this.llOfferView = llOfferView;
        this.llOffers = llOffers;
        this.vpMedicalOffers = vpMedicalOffers;
    }

    @NonNull
    public static ActivityOffersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component. That overload inflates
        // by layout id under root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOffersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOffersListBinding>inflateInternal(inflater, R.layout.activity_offers_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOffersListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOffersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with root null and attachToRoot false, so the returned root is not added to any
        // parent.
        return ViewDataBinding.<ActivityOffersListBinding>inflateInternal(inflater, R.layout.activity_offers_list, null, false, component);
    }
    @NonNull
    public static ActivityOffersListBinding bind(@NonNull View view) {
        // Uses the default component to attach to a view that has already been inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOffersListBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view already inflated from this layout, then casts
        // it.
        return (ActivityOffersListBinding)bind(component, view, R.layout.activity_offers_list);
    }
}
