/*
 * Exposes typed references to every identified view of the product details layout. These cover the
 * image, name, pricing, stock and prescription labels, and a quantity editor with minus and plus
 * images. They also cover a long run of text sections, a FAQ card, a related-products list,
 * add-to-cart and out-of-stock rows, and two includes for a cart-style toolbar and an error view.
 * A subclass maps the views and calls the protected constructor, which stores each one and
 * registers both includes as contained bindings. Callers obtain an instance by inflating the
 * layout or by binding an existing root.
 */
package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.R;

/** Binding for R.layout.activity_product_details. */
public abstract class ActivityProductDetailsBinding extends ViewDataBinding {
    /**
     * Fields and constructor parameters are sorted by name with case-sensitive ordering, so
     * lladdtocart comes after llRelatedProducts. Their positions therefore do not follow the
     * layout's mapping slots.
     */
    @NonNull
    public final CardView cvFaq;
    @NonNull
    public final TextView faqtxt;
    @NonNull
    public final ImageView imgProduct;
    @NonNull
    public final ImageView imgQtyMinus;
    @NonNull
    public final ImageView imgQtyPlus;
    @NonNull
    public final ContentErrorBinding includedError;
    /**
     * This toolbar is a ContentToolbarCartBinding, not the ContentToolbarBinding used by the cart,
     * search and payment screens. Code shared with those screens cannot treat this field as the
     * same type.
     */
    @NonNull
    public final ContentToolbarCartBinding includedToolbar;
    @NonNull
    public final LinearLayout llOutOfStockView;
    @NonNull
    public final LinearLayout llPrescriptionRequired;
    @NonNull
    public final LinearLayout llProductDetails;
    @NonNull
    public final LinearLayout llRelatedProducts;
    @NonNull
    public final LinearLayout lladdtocart;
    @NonNull
    public final RecyclerView rvRelatedProducts;
    @NonNull
    public final TextView txtAddToCart;
    @NonNull
    public final TextView txtAlcohol;
    @NonNull
    public final TextView txtAskPharmacist;
    @NonNull
    public final TextView txtCompanyName;
    @NonNull
    public final TextView txtComposition;
    @NonNull
    public final TextView txtDescription;
    @NonNull
    public final TextView txtExpert;
    @NonNull
    public final TextView txtFaq;
    @NonNull
    public final TextView txtFood;
    @NonNull
    public final TextView txtHiW;
    @NonNull
    public final TextView txtLactation;
    @NonNull
    public final TextView txtLess;
    @NonNull
    public final TextView txtMedicine;
    @NonNull
    public final TextView txtMore;
    @NonNull
    public final TextView txtPregnancy;
    @NonNull
    public final TextView txtPrescriptionRequired;
    @NonNull
    public final TextView txtProductDisPrice;
    @NonNull
    public final TextView txtProductDisc;
    @NonNull
    public final TextView txtProductName;
    @NonNull
    public final TextView txtProductPackage;
    @NonNull
    public final TextView txtProductPrice;
    @NonNull
    public final TextView txtProductStock;
    /**
     * The quantity view is an EditText, so it accepts typed input, unlike the TextView labels
     * around it.
     */
    @NonNull
    public final EditText txtQty;
    @NonNull
    public final TextView txtSideEffect;
    @NonNull
    public final TextView txtType;
    @NonNull
    public final TextView txtUse;

    /**
     * Parameter order is the contract with the subclass, which passes mapped views by position.
     * Since many parameters share the TextView type, a swapped argument would still compile and
     * assign the wrong view to a field.
     */
    protected ActivityProductDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView cvFaq, TextView faqtxt, ImageView imgProduct,
            ImageView imgQtyMinus, ImageView imgQtyPlus, ContentErrorBinding includedError,
            ContentToolbarCartBinding includedToolbar, LinearLayout llOutOfStockView,
            LinearLayout llPrescriptionRequired, LinearLayout llProductDetails,
            LinearLayout llRelatedProducts, LinearLayout lladdtocart,
            RecyclerView rvRelatedProducts, TextView txtAddToCart, TextView txtAlcohol,
            TextView txtAskPharmacist, TextView txtCompanyName, TextView txtComposition,
            TextView txtDescription, TextView txtExpert, TextView txtFaq, TextView txtFood,
            TextView txtHiW, TextView txtLactation, TextView txtLess, TextView txtMedicine,
            TextView txtMore, TextView txtPregnancy, TextView txtPrescriptionRequired,
            TextView txtProductDisPrice, TextView txtProductDisc, TextView txtProductName,
            TextView txtProductPackage, TextView txtProductPrice, TextView txtProductStock,
            EditText txtQty, TextView txtSideEffect, TextView txtType, TextView txtUse) {
        // The local field count goes to the base, which sizes its per-field listener array from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvFaq = cvFaq;
        this.faqtxt = faqtxt;
        this.imgProduct = imgProduct;
        this.imgQtyMinus = imgQtyMinus;
        this.imgQtyPlus = imgQtyPlus;
        this.includedError = includedError;
        // Registered right after storing, so the error binding's rebind requests defer to this
        // parent; the toolbar below gets the same treatment.
        setContainedBinding(this.includedError);
        this.includedToolbar = includedToolbar;
        setContainedBinding(this.includedToolbar);
        this.llOutOfStockView = llOutOfStockView;
        this.llPrescriptionRequired = llPrescriptionRequired;
        this.llProductDetails = llProductDetails;
        this.llRelatedProducts = llRelatedProducts;
        this.lladdtocart = lladdtocart;
        this.rvRelatedProducts = rvRelatedProducts;
        this.txtAddToCart = txtAddToCart;
        this.txtAlcohol = txtAlcohol;
        this.txtAskPharmacist = txtAskPharmacist;
        this.txtCompanyName = txtCompanyName;
        this.txtComposition = txtComposition;
        this.txtDescription = txtDescription;
        this.txtExpert = txtExpert;
        this.txtFaq = txtFaq;
        this.txtFood = txtFood;
        this.txtHiW = txtHiW;
        this.txtLactation = txtLactation;
        this.txtLess = txtLess;
        this.txtMedicine = txtMedicine;
        this.txtMore = txtMore;
        this.txtPregnancy = txtPregnancy;
        this.txtPrescriptionRequired = txtPrescriptionRequired;
        this.txtProductDisPrice = txtProductDisPrice;
        this.txtProductDisc = txtProductDisc;
        this.txtProductName = txtProductName;
        this.txtProductPackage = txtProductPackage;
        this.txtProductPrice = txtProductPrice;
        this.txtProductStock = txtProductStock;
        this.txtQty = txtQty;
        this.txtSideEffect = txtSideEffect;
        this.txtType = txtType;
        this.txtUse = txtUse;
    }

    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_product_details with the default component. root may be null, and then
        // attachToRoot has nothing to attach to.
        return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater,
                R.layout.activity_product_details, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductDetailsBinding bind(@NonNull View view) {
        // Valid only for the root of an activity_product_details layout; the cast assumes that
        // layout id maps to this binding type.
        return (ActivityProductDetailsBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_product_details);
    }
}
