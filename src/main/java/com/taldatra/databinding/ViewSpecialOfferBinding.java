package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldatra.R;

/** Binding for R.layout.view_special_offer. */
public abstract class ViewSpecialOfferBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgOffer;

    protected ViewSpecialOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgOffer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgOffer = imgOffer;
    }

    @NonNull
    public static ViewSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewSpecialOfferBinding>inflateInternal(inflater,
                R.layout.view_special_offer, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ViewSpecialOfferBinding bind(@NonNull View view) {
        return (ViewSpecialOfferBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.view_special_offer);
    }
}
