/*
 * Declares the typed handle to the activity_order_quotation layout: one final field per view with
 * an id, plus bindings for the toolbar and error includes. The protected constructor stores views
 * that an implementation class has already located and cast. It registers both includes as
 * contained bindings. The static inflate and bind methods go through ViewDataBinding with the
 * layout id, so callers get a ready instance without looking up views themselves.
 */
package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.R;

/**
 * Abstract, so a subclass maps the views and supplies the binding behaviour while these fields
 * stay fixed.
 */
public abstract class ActivityOrderQuotationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgStatus;
    /**
     * Included layouts are exposed as their own binding types rather than as views, so their inner
     * views are reached through these fields.
     */
    @NonNull
    public final ContentErrorBinding includedError;
    @NonNull
    public final ContentToolbarBinding includedToolbar;
    @NonNull
    public final LinearLayout llConfirmOrder;
    @NonNull
    public final LinearLayout llOrderList;
    /**
     * Typed CardView, as is llQuotationList below; the ll prefix here does not mean a
     * LinearLayout.
     */
    @NonNull
    public final CardView llPrescriptionList;
    @NonNull
    public final CardView llQuotationList;
    @NonNull
    public final RecyclerView rvPrescriptionList;
    @NonNull
    public final RecyclerView rvQuotationList;
    @NonNull
    public final TableRow trViewOnMap;
    @NonNull
    public final TextView tvPharmacyAddress;
    @NonNull
    public final TextView tvPharmacyName;
    @NonNull
    public final TextView tvPharmacyPhone;
    @NonNull
    public final TextView txtOrderDate;
    @NonNull
    public final TextView txtOrderID;
    @NonNull
    public final TextView txtProductTotal;
    @NonNull
    public final TextView txtStatus;
    /**
     * Parameters arrive in alphabetical order of field name, and the implementation must pass its
     * casts in exactly this order. _localFieldCount tells the base class how many observed fields
     * to track; the implementation passes 2.
     */
    protected ActivityOrderQuotationBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, ImageView imgStatus, ContentErrorBinding includedError,
        ContentToolbarBinding includedToolbar, LinearLayout llConfirmOrder, LinearLayout llOrderList,
        CardView llPrescriptionList, CardView llQuotationList, RecyclerView rvPrescriptionList,
        RecyclerView rvQuotationList, TableRow trViewOnMap, TextView tvPharmacyAddress,
        TextView tvPharmacyName, TextView tvPharmacyPhone, TextView txtOrderDate,
        TextView txtOrderID, TextView txtProductTotal, TextView txtStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgStatus = imgStatus;
        this.includedError = includedError;
        // Marks the include as contained by this binding, so a rebind it requests is routed
        // through this one; the toolbar is handled the same way next.
        setContainedBinding(this.includedError);
        this.includedToolbar = includedToolbar;
        setContainedBinding(this.includedToolbar);
        this.llConfirmOrder = llConfirmOrder;
        this.llOrderList = llOrderList;
        this.llPrescriptionList = llPrescriptionList;
        this.llQuotationList = llQuotationList;
        this.rvPrescriptionList = rvPrescriptionList;
        this.rvQuotationList = rvQuotationList;
        this.trViewOnMap = trViewOnMap;
        this.tvPharmacyAddress = tvPharmacyAddress;
        this.tvPharmacyName = tvPharmacyName;
        this.tvPharmacyPhone = tvPharmacyPhone;
        this.txtOrderDate = txtOrderDate;
        this.txtOrderID = txtOrderID;
        this.txtProductTotal = txtProductTotal;
        this.txtStatus = txtStatus;
    }

    /**
     * Convenience overload that supplies the app-wide default binding component.
     */
    @NonNull
    public static ActivityOrderQuotationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderQuotationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns its binding; with attachToRoot
        // false, root only supplies layout params and the view is not added to it.
        return ViewDataBinding.<ActivityOrderQuotationBinding>inflateInternal(inflater, R.layout.activity_order_quotation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderQuotationBinding inflate(@NonNull LayoutInflater inflater) {
        // Variant with no parent: passes the default component on, and the next overload inflates
        // with a null root and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderQuotationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderQuotationBinding>inflateInternal(inflater, R.layout.activity_order_quotation, null, false, component);
    }

    public static ActivityOrderQuotationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderQuotationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Returns the binding for a view already inflated from activity_order_quotation, creating
        // one if the view has none yet.
        return (ActivityOrderQuotationBinding)bind(component, view, R.layout.activity_order_quotation);
    }
}
