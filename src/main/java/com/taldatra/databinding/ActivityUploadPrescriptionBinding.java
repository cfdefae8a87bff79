/*
 * Abstract binding for the upload-prescription layout that exposes twenty views and one included
 * cart toolbar binding as public final fields: cards, buttons, text fields, images, clickable
 * LinearLayouts and a RecyclerView. The concrete subclass finds the views and passes them in the
 * constructor's fixed parameter order. Static inflate and bind go through the data binding library
 * with the default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.taldatra.R;

/** Binding for R.layout.activity_upload_prescription. */
public abstract class ActivityUploadPrescriptionBinding extends ViewDataBinding {
    /**
     * Declared as a Button, like txtConfirmPlaceOrder below, so callers can treat both as buttons.
     */
    @NonNull
    public final Button btnPromoCode;
    @NonNull
    public final CardView cvBilling;
    @NonNull
    public final CardView cvDelivery;
    @NonNull
    public final CardView cvPromo;
    /**
     * Material text input; its text is read and written directly on the view, since no expressions
     * bind it.
     */
    @NonNull
    public final TextInputEditText etRemark;
    @NonNull
    public final ImageView imgPrescriptionHeader;
    @NonNull
    public final ImageView imgPrescriptionThumb;
    @NonNull
    public final ImageView imgSelectBillingAddress;
    @NonNull
    public final ImageView imgSelectDeliveryAddress;
    /**
     * The only included binding, and the only field registered as contained.
     */
    @NonNull
    public final ContentToolbarCartBinding includedToolbar;
    /**
     * These three LinearLayouts are exposed as views, so callers can attach listeners to them
     * directly.
     */
    @NonNull
    public final LinearLayout llFromCamera;
    @NonNull
    public final LinearLayout llFromGallery;
    @NonNull
    public final LinearLayout llFromHistory;
    /**
     * Exposed so callers can attach an adapter; nothing here sets one.
     */
    @NonNull
    public final RecyclerView rvPrescriptionList;
    @NonNull
    public final TextView txtBillingAddress;
    @NonNull
    public final Button txtConfirmPlaceOrder;
    @NonNull
    public final TextView txtDeliveryAddress;
    @NonNull
    public final TextView txtInstruction;
    @NonNull
    public final TextView txtPrescriptionHeader;
    @NonNull
    public final TextView txtPromo;
    @NonNull
    public final TextView txtUserDetails;

    /**
     * Parameters follow this fixed order, which the concrete subclass must match argument for
     * argument; a swap of two views of the same type would compile but wire the wrong view.
     */
    protected ActivityUploadPrescriptionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnPromoCode, CardView cvBilling, CardView cvDelivery,
            CardView cvPromo, TextInputEditText etRemark, ImageView imgPrescriptionHeader,
            ImageView imgPrescriptionThumb, ImageView imgSelectBillingAddress,
            ImageView imgSelectDeliveryAddress, ContentToolbarCartBinding includedToolbar,
            LinearLayout llFromCamera, LinearLayout llFromGallery, LinearLayout llFromHistory,
            RecyclerView rvPrescriptionList, TextView txtBillingAddress,
            Button txtConfirmPlaceOrder, TextView txtDeliveryAddress, TextView txtInstruction,
            TextView txtPrescriptionHeader, TextView txtPromo, TextView txtUserDetails) {
        // Stores each view as given; only includedToolbar needs extra setup.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPromoCode = btnPromoCode;
        this.cvBilling = cvBilling;
        this.cvDelivery = cvDelivery;
        this.cvPromo = cvPromo;
        this.etRemark = etRemark;
        this.imgPrescriptionHeader = imgPrescriptionHeader;
        this.imgPrescriptionThumb = imgPrescriptionThumb;
        this.imgSelectBillingAddress = imgSelectBillingAddress;
        this.imgSelectDeliveryAddress = imgSelectDeliveryAddress;
        this.includedToolbar = includedToolbar;
        // Makes this binding the toolbar's parent so the toolbar's rebind requests route through
        // it.
        setContainedBinding(this.includedToolbar);
        this.llFromCamera = llFromCamera;
        this.llFromGallery = llFromGallery;
        this.llFromHistory = llFromHistory;
        this.rvPrescriptionList = rvPrescriptionList;
        this.txtBillingAddress = txtBillingAddress;
        this.txtConfirmPlaceOrder = txtConfirmPlaceOrder;
        this.txtDeliveryAddress = txtDeliveryAddress;
        this.txtInstruction = txtInstruction;
        this.txtPrescriptionHeader = txtPrescriptionHeader;
        this.txtPromo = txtPromo;
        this.txtUserDetails = txtUserDetails;
    }

    @NonNull
    public static ActivityUploadPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and builds its binding with the default component; root and
        // attachToRoot follow LayoutInflater's rules.
        return ViewDataBinding.<ActivityUploadPrescriptionBinding>inflateInternal(inflater,
                R.layout.activity_upload_prescription, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUploadPrescriptionBinding bind(@NonNull View view) {
        // Binds an existing view of this layout and casts the result to this type.
        return (ActivityUploadPrescriptionBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_upload_prescription);
    }
}
