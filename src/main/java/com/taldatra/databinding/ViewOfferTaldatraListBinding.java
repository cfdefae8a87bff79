/*
 * Abstract binding for an offer list item that exposes three text views for amount, percentage and
 * promo code. Static inflate and bind pass the layout resource and the default binding component
 * to the library, which returns an instance typed as this class.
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

/** Binding for R.layout.view_offer_taldatra_list. */
public abstract class ViewOfferTaldatraListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvPercentage;
    @NonNull
    public final TextView tvPromoCode;

    /**
     * Views are stored as given, in the order amount, percentage, promo code, and a subclass must
     * pass them in that order.
     */
    protected ViewOfferTaldatraListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvAmount, TextView tvPercentage, TextView tvPromoCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvPercentage = tvPercentage;
        this.tvPromoCode = tvPromoCode;
    }

    @NonNull
    public static ViewOfferTaldatraListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewOfferTaldatraListBinding>inflateInternal(inflater,
                R.layout.view_offer_taldatra_list, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should come from this layout, and the result is cast to this type.
     */
    public static ViewOfferTaldatraListBinding bind(@NonNull View view) {
        return (ViewOfferTaldatraListBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.view_offer_taldatra_list);
    }
}
