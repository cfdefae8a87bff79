/*
 * Declares the typed view holder for the order details layout: buttons for cancelling and paying,
 * a status image, two included bindings, list containers and recycler views, and text views for
 * order, address and price details. A subclass passes every view to the protected constructor,
 * which stores each one in a public final field and registers the two includes as contained
 * bindings. The static inflate and bind methods create or look up an instance for
 * R.layout.activity_order_details, using the default component when none is given.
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

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnCancelOrder;
    @NonNull
    public final android.widget.Button btnPay;
    public final com.taldatra.databinding.ContentErrorBinding includedError;
    public final com.taldatra.databinding.ContentToolbarBinding includedToolbar;
    @NonNull
    public final android.widget.ImageView imgStatus;
    @NonNull
    public final android.widget.LinearLayout llAddressDetails;
    @NonNull
    public final android.widget.LinearLayout llOrderList;
    /**
     * Typed as a CardView, so code that reads it gets card methods, not LinearLayout ones.
     */
    @NonNull
    public final androidx.cardview.widget.CardView llPrescriptionList;
    @NonNull
    public final android.widget.LinearLayout llPriceDetails;
    @NonNull
    public final android.widget.LinearLayout llQuotationList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOrderCartList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPrescriptionList;
    @NonNull
    public final android.widget.TextView txtBillingAddress;
    @NonNull
    public final android.widget.TextView txtGrandTotal;
    @NonNull
    public final android.widget.TextView txtInvoice;
    @NonNull
    public final android.widget.TextView txtOrderComments;
    @NonNull
    public final android.widget.TextView txtOrderDate;
    @NonNull
    public final android.widget.TextView txtOrderID;
    @NonNull
    public final android.widget.TextView txtOrderRemark;
    @NonNull
    public final android.widget.TextView txtPrice;
    @NonNull
    public final android.widget.TextView txtPromoDiscount;
    @NonNull
    public final android.widget.TextView txtShippinAddress;
    @NonNull
    public final android.widget.TextView txtShippingCharge;
    @NonNull
    public final android.widget.TextView txtStatus;
    @NonNull
    public final android.widget.TextView txtWallet;

    /**
     * Takes 25 views after the field count, in case-sensitive alphabetical order of their names
     * (txtShippinAddress comes before txtShippingCharge). This differs from the field declaration
     * order: imgStatus is third here but is declared after the includes. A subclass must pass the
     * views positionally in this order.
     */
    protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btnCancelOrder
            , android.widget.Button btnPay
            , android.widget.ImageView imgStatus
            , com.taldatra.databinding.ContentErrorBinding includedError
            , com.taldatra.databinding.ContentToolbarBinding includedToolbar
            , android.widget.LinearLayout llAddressDetails
            , android.widget.LinearLayout llOrderList
            , androidx.cardview.widget.CardView llPrescriptionList
            , android.widget.LinearLayout llPriceDetails
            , android.widget.LinearLayout llQuotationList
            , androidx.recyclerview.widget.RecyclerView rvOrderCartList
            , androidx.recyclerview.widget.RecyclerView rvPrescriptionList
            , android.widget.TextView txtBillingAddress
            , android.widget.TextView txtGrandTotal
            , android.widget.TextView txtInvoice
            , android.widget.TextView txtOrderComments
            , android.widget.TextView txtOrderDate
            , android.widget.TextView txtOrderID
            , android.widget.TextView txtOrderRemark
            , android.widget.TextView txtPrice
            , android.widget.TextView txtPromoDiscount
            , android.widget.TextView txtShippinAddress
            , android.widget.TextView txtShippingCharge
            , android.widget.TextView txtStatus
            , android.widget.TextView txtWallet
    ) {
        // _localFieldCount goes straight to the base class, which uses it to size its tracking of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelOrder = btnCancelOrder;
        this.btnPay = btnPay;
        this.imgStatus = imgStatus;
        this.includedError = includedError;
        // setContainedBinding makes this binding the container of the include, so the include's
        // rebind requests are routed through this one. It runs right after each include is
        // assigned.
        setContainedBinding(this.includedError);
        this.includedToolbar = includedToolbar;
        setContainedBinding(this.includedToolbar);
        this.llAddressDetails = llAddressDetails;
        this.llOrderList = llOrderList;
        this.llPrescriptionList = llPrescriptionList;
        this.llPriceDetails = llPriceDetails;
        this.llQuotationList = llQuotationList;
        this.rvOrderCartList = rvOrderCartList;
        this.rvPrescriptionList = rvPrescriptionList;
        this.txtBillingAddress = txtBillingAddress;
        this.txtGrandTotal = txtGrandTotal;
        this.txtInvoice = txtInvoice;
        this.txtOrderComments = txtOrderComments;
        this.txtOrderDate = txtOrderDate;
        this.txtOrderID = txtOrderID;
        this.txtOrderRemark = txtOrderRemark;
        this.txtPrice = txtPrice;
        this.txtPromoDiscount = txtPromoDiscount;
        this.txtShippinAddress = txtShippinAddress;
        this.txtShippingCharge = txtShippingCharge;
        this.txtStatus = txtStatus;
        this.txtWallet = txtWallet;
    }

    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form fills in the default component and passes the parent and
        // attachToRoot on unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_order_details and returns the binding the library creates for
        // it, attached to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the returned root view is not added to any
        // parent.
        return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
    }
    @NonNull
    public static ActivityOrderDetailsBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up or creates the binding for this layout id on the view, and the cast
        // exposes the typed fields.
        return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
    }
}
