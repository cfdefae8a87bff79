/*
 * Declares the typed handle to the activity_payment layout, with a final field for each view that
 * has an id. These include the pincode and promo code inputs with their verify buttons, the
 * payment-method radio buttons and group, the price rows, and the toolbar include's binding. The
 * protected constructor only stores what an implementation class hands it and registers the
 * include as contained. The static inflate and bind overloads go through ViewDataBinding with the
 * activity_payment layout id.
 */
package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldatra.R;

/**
 * Abstract, so a subclass can map the views and supply the binding behaviour while these fields
 * stay fixed.
 */
public abstract class ActivityPaymentBinding extends ViewDataBinding {
    @NonNull
    public final Button btnVerifyPincode;
    @NonNull
    public final Button btnVerifyPromocode;
    @NonNull
    public final CardView cardViewCOD;
    @NonNull
    public final CardView cardViewCouponCode;
    @NonNull
    public final CardView cvNotes;
    @NonNull
    public final TextView errorPinCode;
    @NonNull
    public final EditText etPincode;
    @NonNull
    public final EditText etPromocode;
    /**
     * The toolbar is the only include in this layout, so it is the only field passed to
     * setContainedBinding.
     */
    @NonNull
    public final ContentToolbarBinding includedToolbar;
    @NonNull
    public final LinearLayout llCouponCode;
    @NonNull
    public final LinearLayout llImportant;
    @NonNull
    public final LinearLayout llPriceDetails;
    @NonNull
    public final LinearLayout llshiping;
    @NonNull
    public final LinearLayout llwallet;
    @NonNull
    public final AppCompatRadioButton rbCOD;
    @NonNull
    public final RadioGroup rbGroup;
    @NonNull
    public final AppCompatRadioButton rbPaymentGateway;
    /**
     * Typed Button despite the txt prefix, so button APIs apply to it.
     */
    @NonNull
    public final Button txtConfirmPlaceOrder;
    @NonNull
    public final TextView txtCouponDiscount;
    @NonNull
    public final TextView txtCouponStatus;
    @NonNull
    public final TextView txtGrandTotal;
    @NonNull
    public final TextView txtPrice;
    @NonNull
    public final TextView txtPromoCode;
    @NonNull
    public final TextView txtShippingCharge;
    @NonNull
    public final TextView txtWallet;
    /**
     * Parameters are in alphabetical order of field name. The implementation must pass its casts
     * in exactly this order: many parameters share a type, so a swapped pair would still compile
     * and bind the wrong view.
     */
    protected ActivityPaymentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, Button btnVerifyPincode, Button btnVerifyPromocode,
        CardView cardViewCOD, CardView cardViewCouponCode, CardView cvNotes,
        TextView errorPinCode, EditText etPincode, EditText etPromocode,
        ContentToolbarBinding includedToolbar, LinearLayout llCouponCode, LinearLayout llImportant,
        LinearLayout llPriceDetails, LinearLayout llshiping, LinearLayout llwallet,
        AppCompatRadioButton rbCOD, RadioGroup rbGroup, AppCompatRadioButton rbPaymentGateway,
        Button txtConfirmPlaceOrder, TextView txtCouponDiscount, TextView txtCouponStatus,
        TextView txtGrandTotal, TextView txtPrice, TextView txtPromoCode,
        TextView txtShippingCharge, TextView txtWallet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVerifyPincode = btnVerifyPincode;
        this.btnVerifyPromocode = btnVerifyPromocode;
        this.cardViewCOD = cardViewCOD;
        this.cardViewCouponCode = cardViewCouponCode;
        this.cvNotes = cvNotes;
        this.errorPinCode = errorPinCode;
        this.etPincode = etPincode;
        this.etPromocode = etPromocode;
        this.includedToolbar = includedToolbar;
        // Marks the toolbar binding as contained by this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.includedToolbar);
        this.llCouponCode = llCouponCode;
        this.llImportant = llImportant;
        this.llPriceDetails = llPriceDetails;
        this.llshiping = llshiping;
        this.llwallet = llwallet;
        this.rbCOD = rbCOD;
        this.rbGroup = rbGroup;
        this.rbPaymentGateway = rbPaymentGateway;
        this.txtConfirmPlaceOrder = txtConfirmPlaceOrder;
        this.txtCouponDiscount = txtCouponDiscount;
        this.txtCouponStatus = txtCouponStatus;
        this.txtGrandTotal = txtGrandTotal;
        this.txtPrice = txtPrice;
        this.txtPromoCode = txtPromoCode;
        this.txtShippingCharge = txtShippingCharge;
        this.txtWallet = txtWallet;
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and continues in the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_payment under root; when attachToRoot is false, root only provides
        // layout params.
        return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent overload: uses the default component, then inflates with a null root and no
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
    }

    public static ActivityPaymentBinding bind(@NonNull View view) {
        // For a view already inflated from activity_payment; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a general binding for the layout id, which is cast here to
        // this type.
        return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
    }
}
