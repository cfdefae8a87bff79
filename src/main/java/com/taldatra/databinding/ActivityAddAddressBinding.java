/*
 * Declares typed references to the views in the activity_add_address layout. There is one final
 * field per view with an id, each assigned once by the constructor, plus static inflate and bind
 * factories. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_add_address, using DataBindingUtil's default component when none is given. The
 * class is abstract; variable handling and rebinding come from its concrete subclass,
 * ActivityAddAddressBindingImpl.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.taldatra.R;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout activityMain;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Button btnSaveAddress;

    /**
     * The country code picker comes from the hbb20 library and is exposed here so callers can read
     * the selected code along with etMobileNumber.
     */
    @NonNull
    public final CountryCodePicker ccp;

    @NonNull
    public final TextInputEditText etAddress;

    @NonNull
    public final TextInputEditText etAddress2;

    @NonNull
    public final TextInputEditText etFirstname;

    @NonNull
    public final TextInputEditText etMobileNumber;

    /**
     * Each TextInputEditText has a matching TextInputLayout field (etPincode goes with tilPincode,
     * and so on). Callers use the layout fields to show errors and the edit fields to read text.
     */
    @NonNull
    public final TextInputEditText etPincode;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgCurrantLocation;

    @NonNull
    public final LinearLayout llSearchMedicine;

    /**
     * Despite the name, this field is typed as a CardView, not a refresh widget.
     */
    @NonNull
    public final CardView refreshAddress;

    @NonNull
    public final TextInputLayout tilAddress;

    @NonNull
    public final TextInputLayout tilAddress2;

    @NonNull
    public final TextInputLayout tilFirstname;

    @NonNull
    public final TextInputLayout tilMobileNumber;

    @NonNull
    public final TextInputLayout tilPincode;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final TextView txtSearchForProducts;

    /**
     * The base class receives _root, the inflated root view, and _localFieldCount, the number of
     * observable fields the binding watches. The subclass passes 0 for this layout. The view
     * arguments must follow the same order as the fields, because each one is assigned
     * positionally.
     */
    protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CoordinatorLayout activityMain, AppBarLayout appBar, Button btnSaveAddress,
            CountryCodePicker ccp, TextInputEditText etAddress, TextInputEditText etAddress2,
            TextInputEditText etFirstname, TextInputEditText etMobileNumber,
            TextInputEditText etPincode, ImageView imgBack, ImageView imgCurrantLocation,
            LinearLayout llSearchMedicine, CardView refreshAddress, TextInputLayout tilAddress,
            TextInputLayout tilAddress2, TextInputLayout tilFirstname,
            TextInputLayout tilMobileNumber, TextInputLayout tilPincode,
            CollapsingToolbarLayout toolbarLayout, TextView txtSearchForProducts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMain = activityMain;
        this.appBar = appBar;
        this.btnSaveAddress = btnSaveAddress;
        this.ccp = ccp;
        this.etAddress = etAddress;
        this.etAddress2 = etAddress2;
        this.etFirstname = etFirstname;
        this.etMobileNumber = etMobileNumber;
        this.etPincode = etPincode;
        this.imgBack = imgBack;
        this.imgCurrantLocation = imgCurrantLocation;
        this.llSearchMedicine = llSearchMedicine;
        this.refreshAddress = refreshAddress;
        this.tilAddress = tilAddress;
        this.tilAddress2 = tilAddress2;
        this.tilFirstname = tilFirstname;
        this.tilMobileNumber = tilMobileNumber;
        this.tilPincode = tilPincode;
        this.toolbarLayout = toolbarLayout;
        this.txtSearchForProducts = txtSearchForProducts;
    }

    /**
     * This is the usual entry point for adapters and fragments. root supplies layout parameters
     * and is attached to only when attachToRoot is true, following LayoutInflater's rules.
     */
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app has set one through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_address, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed by the
        // explicit type argument.
        return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
    }

    /**
     * This overload inflates with no parent, so the returned root is not attached anywhere. The
     * caller must add it, for example through setContentView.
     */
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_address, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false means no parent layout parameters are applied to the
        // root view.
        return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
    }

    /**
     * This wraps a view tree that is already inflated instead of inflating a new one, for example
     * a root set through setContentView(int).
     */
    public static ActivityAddAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding for the given layout id, so it is cast
        // to this layout's binding type.
        return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
    }
}
